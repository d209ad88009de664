/*
 * Presents a FacetItemModel as a FastAdapter row inflated from list_item_filter_size.
 * getViewHolder builds a SizeFilterViewHolder that keeps the view's FacetItemSecondaryBinding.
 * bindView sets this item as presenter and the model as data on that binding, then flushes it at
 * once. Beyond the binding the Java code touches no views, so what the row shows depends only on
 * the layout's expressions.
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

public final class SizeFilterItem extends AbstractItem {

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
      this.bindView((SizeFilterItem.SizeFilterViewHolder) holder, list);
   }

   /**
    * The view type is hashCode(), so recycled holders are shared only between items with matching
    * hash codes.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public SizeFilterItem.SizeFilterViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new SizeFilterItem.SizeFilterViewHolder(v);
   }

   /**
    * A null holder or null payloads end in NullPointerException. The base class binds first, then
    * the presenter and model are set and applied immediately by executePendingBindings.
    */
   public void bindView(SizeFilterItem.SizeFilterViewHolder viewHolder, List<Object> payloads) {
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
      return R.layout.list_item_filter_size;
   }

   public SizeFilterItem(FacetItemModel facetItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(facetItemModel, "facetItemModel");
      this.facetItemModel = facetItemModel;
   }

   public static final class SizeFilterViewHolder extends RecyclerView.ViewHolder {

      private FacetItemSecondaryBinding viewBinding;

      public final FacetItemSecondaryBinding getViewBinding() {
         return this.viewBinding;
      }

      public SizeFilterViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // If no binding is returned, construction fails with NullPointerException, and the cast
         // requires a FacetItemSecondaryBinding, so a constructed holder always has one.
         ViewDataBinding dataBinding = DataBindingUtil.bind(view);
         if (dataBinding == null) {
            Intrinsics.throwNpe();
         }

         this.viewBinding = (FacetItemSecondaryBinding)dataBinding;
      }
   }
}
