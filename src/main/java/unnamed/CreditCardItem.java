/*
 * FastAdapter list item for one CreditCardModel. It names the card row layout, and its view holder
 * binds the row through data binding: on each bind it sets the model and runs the pending bindings
 * at once, and on recycle it unbinds.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class CreditCardItem extends AbstractItem<CreditCardItem, RecyclerView.ViewHolder> {
   private CreditCardModel model;

   public final CreditCardModel getModel() {
      return this.model;
   }

   @Override
   public int getType() {
      // The view type is hashCode(), so items share recycled holders only when their hashCode
      // values match.
      return this.hashCode();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_credit_card;
   }

   public CreditCardItem(CreditCardModel model) {
      super();
      Intrinsics.checkParameterIsNotNull(model, "model");
      this.model = model;
   }

   public CreditCardItem.CreditCardViewHolder newViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new CreditCardItem.CreditCardViewHolder(v);
   }

   @Override
   public RecyclerView.ViewHolder getViewHolder(View v) {
      return this.newViewHolder(v);
   }

   public final class CreditCardViewHolder extends FastAdapter.ViewHolder<CreditCardItem> {
      private MenuItemBindingBase binding;

      public final MenuItemBindingBase getBinding() {
         return this.binding;
      }

      /**
       * Binds the model of the item passed in.
       */
      @Override
      public void bindView(CreditCardItem item, List<Object> payloads) {
         Intrinsics.checkParameterIsNotNull(item, "item");
         this.binding.setModel(item.getModel());
         // Runs the bindings now instead of on the next frame, so the row shows the new model
         // before it is measured or drawn.
         this.binding.executePendingBindings();
      }

      @Override
      public void unbindView(CreditCardItem item) {
         this.binding.unbind();
      }

      public CreditCardViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
         // layout; the check below turns that into a NullPointerException.
         ViewDataBinding binding = DataBindingUtil.bind(view);
         if(binding == null) {
            Intrinsics.throwNpe();
         }

         Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.bind<Lis…reditCardBinding>(view)!!");
         // The cast expects the binding for list_item_credit_card to extend MenuItemBindingBase.
         this.binding = (MenuItemBindingBase)binding;
      }
   }
}
