/*
 * Presents a FacetItemModel as a FastAdapter row inflated from list_item_filter_shipping.
 * getViewHolder wraps the inflated view in a ShippingFilterViewHolder holding its
 * FacetShippingItemBinding. bindView gives that binding this item as presenter and the model, then
 * flushes it. The row sets no view properties in Java, so all content and styling come from the
 * layout's binding expressions.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.model.FacetItemModel;

import java.util.List;

public final class ShippingFilterItem extends AbstractItem {

   private final FacetItemModel facetItemModel;

   public final FacetItemModel getFacetItemModel() {
      return this.facetItemModel;
   }

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.createViewHolder(view);
   }

   @Override
   public void bindView(RecyclerView.ViewHolder holder, List list) {
      this.bindView((ShippingFilterItem.ShippingFilterViewHolder) holder, list);
   }

   /**
    * The view type equals hashCode(), so the adapter shares recycled holders only between items
    * whose hash codes are equal.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public ShippingFilterItem.ShippingFilterViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new ShippingFilterItem.ShippingFilterViewHolder(v);
   }

   /**
    * A null holder or null payloads throw NullPointerException. Otherwise the base class binds
    * first, then presenter and model are set, and executePendingBindings applies them straight
    * away.
    */
   public void bindView(ShippingFilterItem.ShippingFilterViewHolder viewHolder, List<Object> payloads) {
      if (viewHolder == null) {
         Intrinsics.throwNpe();
      }

      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)viewHolder;
      if (payloads == null) {
         Intrinsics.throwNpe();
      }

      super.bindView(holder, payloads);
      viewHolder.getViewBinding().setPresenter(this);
      viewHolder.getViewBinding().setModel(this.facetItemModel);
      viewHolder.getViewBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_filter_shipping;
   }

   public ShippingFilterItem(FacetItemModel facetItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(facetItemModel, "facetItemModel");
      this.facetItemModel = facetItemModel;
   }

   public static final class ShippingFilterViewHolder extends RecyclerView.ViewHolder {

      private FacetShippingItemBinding viewBinding;

      public final FacetShippingItemBinding getViewBinding() {
         return this.viewBinding;
      }

      public ShippingFilterViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // A missing binding throws NullPointerException, and a binding that is not a
         // FacetShippingItemBinding fails the cast, so viewBinding is never left null.
         ViewDataBinding dataBinding = DataBindingUtil.bind(view);
         if (dataBinding == null) {
            Intrinsics.throwNpe();
         }

         this.viewBinding = (FacetShippingItemBinding)dataBinding;
      }
   }
}
