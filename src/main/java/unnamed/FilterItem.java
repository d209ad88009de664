/*
 * Turns a FilterItemModel into a FastAdapter row inflated from list_item_filter. getViewHolder
 * builds a FilterItemViewHolder that binds the inflated view once. Each bindView writes the model
 * into that FilterItemBindingBase and flushes it immediately. Only the model is set on the
 * binding; unlike the facet rows, no presenter is passed.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

import java.util.List;

public final class FilterItem extends AbstractItem {

   private FilterItemModel filterItemModel;

   public final FilterItemModel getFilterItemModel() {
      return this.filterItemModel;
   }

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.createViewHolder(view);
   }

   @Override
   public void bindView(RecyclerView.ViewHolder holder, List list) {
      this.bindView((FilterItem.FilterItemViewHolder) holder, list);
   }

   /**
    * hashCode() is used as the view type, so a holder is reused only for items with the same hash
    * code.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public FilterItem.FilterItemViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new FilterItem.FilterItemViewHolder(v);
   }

   /**
    * A null holder or null payloads end in NullPointerException. The base class binds before the
    * model is set, and executePendingBindings applies the model now rather than on the next frame.
    */
   public void bindView(FilterItem.FilterItemViewHolder viewHolder, List<Object> payloads) {
      if (viewHolder == null) {
         Intrinsics.throwNpe();
      }

      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)viewHolder;
      if (payloads == null) {
         Intrinsics.throwNpe();
      }

      super.bindView(holder, payloads);
      viewHolder.getViewBinding().setModel(this.filterItemModel);
      viewHolder.getViewBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_filter;
   }

   /**
    * A null model is rejected here, so bindView always has a model to bind.
    */
   public FilterItem(FilterItemModel filterItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(filterItemModel, "filterItemModel");
      this.filterItemModel = filterItemModel;
   }

   public static final class FilterItemViewHolder extends RecyclerView.ViewHolder {

      private FilterItemBindingBase viewBinding;

      public final FilterItemBindingBase getViewBinding() {
         return this.viewBinding;
      }

      public FilterItemViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // Construction stops with a NullPointerException if no binding comes back, and the cast
         // requires a FilterItemBindingBase.
         ViewDataBinding dataBinding = DataBindingUtil.bind(view);
         if (dataBinding == null) {
            Intrinsics.throwNpe();
         }

         this.viewBinding = (FilterItemBindingBase)dataBinding;
      }
   }
}
