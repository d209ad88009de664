/*
 * FastAdapter item that shows one title in the list_item_title layout. getViewHolder wraps the
 * view in a TitleViewHolder, and bindView, after its null checks and the base bindView, puts the
 * title into the holder's TextValueBinding and runs the pending bindings at once.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class TitleListItem2 extends AbstractItem<TitleListItem2, TitleListItem2.TitleViewHolder> {
   private final String title;
   public TitleListItem2(String title) {
      this.title = title;
   }

   
   public TitleListItem2.TitleViewHolder newViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new TitleListItem2.TitleViewHolder(v);
   }

   @Override
   public int getType() {
      return hashCode();
   }

   /**
    * Casts any RecyclerView holder to TitleViewHolder, so another holder type throws
    * ClassCastException; payloads pass on unchanged.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder holder, List payloads) {
      this.bindView((TitleListItem2.TitleViewHolder)holder, payloads);
   }

   @Override
   public void bindView(TitleListItem2.TitleViewHolder holder, List<Object> payloads) {
      // A null holder or null payloads throws a NullPointerException before the base bindView
      // runs.
      if(holder == null) {
         Intrinsics.throwNpe();
      }

      RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)holder;
      if(payloads == null) {
         Intrinsics.throwNpe();
      }

      super.bindView(holder, payloads);
      holder.getBinding().setText(title);
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_title;
   }

   @Override
   public TitleListItem2.TitleViewHolder getViewHolder(View v) {
      return this.newViewHolder(v);
   }

   public static final class TitleViewHolder extends BindingViewHolder<TextValueBinding> {
      public TitleViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
