/*
 * Shows a FacetItemModel as a FastAdapter row inflated from list_item_filter_brand. getViewHolder
 * wraps the view in a FilterBrandViewHolder that keeps its FacetItemBinding. bindView gives that
 * binding this item as presenter together with the model, then flushes it. The Java side sets no
 * view properties itself, so what the row shows comes from the layout's binding expressions.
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

public final class FilterBrandItem extends AbstractItem {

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
      this.bindView((FilterBrandItem.FilterBrandViewHolder) holder, list);
   }

   /**
    * The view type is hashCode(), so holders are recycled only between items whose hash codes
    * match.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public FilterBrandItem.FilterBrandViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new FilterBrandItem.FilterBrandViewHolder(v);
   }

   /**
    * A null holder or null payloads throw NullPointerException. Otherwise the base class binds
    * first, then the presenter and the model are set, and executePendingBindings writes them to
    * the views at once.
    */
   public void bindView(FilterBrandItem.FilterBrandViewHolder viewHolder, List<Object> payloads) {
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
      return R.layout.list_item_filter_brand;
   }

   public FilterBrandItem(FacetItemModel facetItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(facetItemModel, "facetItemModel");
      this.facetItemModel = facetItemModel;
   }

   public static final class FilterBrandViewHolder extends RecyclerView.ViewHolder {

      private FacetItemBinding viewBinding;

      public final FacetItemBinding getViewBinding() {
         return this.viewBinding;
      }

      public FilterBrandViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // If no binding is found, a NullPointerException is thrown, and a binding that is not a
         // FacetItemBinding fails the cast, so the holder never keeps a null viewBinding.
         ViewDataBinding dataBinding = DataBindingUtil.bind(view);
         if (dataBinding == null) {
            Intrinsics.throwNpe();
         }

         this.viewBinding = (FacetItemBinding)dataBinding;
      }
   }
}
