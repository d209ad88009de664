/*
 * Turns an AlphabetItemModel into a FastAdapter list row built from list_item_alphabet. The
 * adapter hands the inflated view to getViewHolder, which wraps it in an AlphabetViewHolder
 * holding its data binding, and then calls bindView to write the model into that binding. When the
 * model reports it is not available, the title also gets a strike-through and the alabaster
 * background, applied on top of the bound values.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AlphabetItem extends AbstractItem {

   private final AlphabetItemModel alphabetItemModel;

   public final AlphabetItemModel getAlphabetItemModel() {
      return this.alphabetItemModel;
   }

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.createViewHolder(view);
   }

   @Override
   public void bindView(RecyclerView.ViewHolder holder, List list) {
      this.bindView((AlphabetItem.AlphabetViewHolder) holder, list);
   }

   /**
    * The view type is this item's hashCode(), so recycled holders are shared only between rows
    * whose hash codes are equal.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public AlphabetItem.AlphabetViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new AlphabetItem.AlphabetViewHolder(v);
   }

   /**
    * A null holder or null payloads throw NullPointerException before any view is touched.
    * Otherwise the steps run in order: base class first, then the model binding, then the
    * unavailable styling.
    */
   public void bindView(AlphabetItem.AlphabetViewHolder viewHolder, List<Object> payloads) {
      if (viewHolder == null) {
         Intrinsics.throwNpe();
      }

      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)viewHolder;
      if (payloads == null) {
         Intrinsics.throwNpe();
      }

      super.bindView(holder, payloads);
      viewHolder.getBinding().setItem(this.alphabetItemModel);
      // Applies the bound values now rather than at the next frame, so the manual changes below
      // run after the binding has written the view.
      viewHolder.getBinding().executePendingBindings();
      if (!this.alphabetItemModel.getIsAvailable()) {
         TextView alphabetView = viewHolder.getBinding().titleText;
         Intrinsics.checkExpressionValueIsNotNull(alphabetView, "holder.binding.tvAlphabet");
         // Both locals read the same titleText view. OR-ing its current flags keeps the paint
         // flags it already has and adds only the strike-through bit.
         TextView flagsSource = viewHolder.getBinding().titleText;
         Intrinsics.checkExpressionValueIsNotNull(flagsSource, "holder.binding.tvAlphabet");
         // strike through letters that have no matching entries
         alphabetView.setPaintFlags(flagsSource.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
         viewHolder.getBinding().titleText.setBackgroundResource(R.color.alabaster);
      }

   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_alphabet;
   }

   public AlphabetItem(AlphabetItemModel alphabetItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(alphabetItemModel, "alphabetItemModel");
      this.alphabetItemModel = alphabetItemModel;
   }

   public static final class AlphabetViewHolder extends RecyclerView.ViewHolder {

      private TextItemBaseBinding binding;

      public final TextItemBaseBinding getBinding() {
         return this.binding;
      }

      public AlphabetViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // A null binding ends construction with a NullPointerException, and the cast needs a
         // TextItemBaseBinding, so a holder that was built always has a binding of that type.
         ViewDataBinding dataBinding = DataBindingUtil.bind(view);
         if (dataBinding == null) {
            Intrinsics.throwNpe();
         }

         this.binding = (TextItemBaseBinding)dataBinding;
      }
   }
}
