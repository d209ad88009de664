/*
 * Shows a BannerViewModel as a FastAdapter row using the square banner layout, handing it to the
 * binding through setModel. bindView sets the model, sizes the row from isViewVisible and flushes
 * the binding, in that order. The model is never null because the constructor and setter both
 * reject null, and it can be swapped between binds.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class SquareBannerDelegate extends AbstractItem<SquareBannerDelegate, SquareBannerDelegate.SquareBannerViewHolder> {

   private BannerViewModel bannerViewModel;

   public final void setBannerViewModel(BannerViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.bannerViewModel = viewModel;
   }

   public final BannerViewModel getBannerViewModel() {
      return this.bannerViewModel;
   }

   public SquareBannerDelegate(BannerViewModel bannerViewModel) {
      super();
      Intrinsics.checkParameterIsNotNull(bannerViewModel, "bannerViewModel");

      this.bannerViewModel = bannerViewModel;
   }

   @Override
   public int getType() {
      // The view type is this item's hashCode; RecyclerView only recycles holders between items of
      // equal type.
      return this.hashCode();
   }

   @Override
   public SquareBannerDelegate.SquareBannerViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new SquareBannerDelegate.SquareBannerViewHolder(v);
   }

   @Override
   public void bindView(SquareBannerDelegate.SquareBannerViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setModel(this.bannerViewModel);
      // Hidden items collapse to zero height
      View itemView;
      if(this.bannerViewModel.isViewVisible()) {
         itemView = holder.itemView;
         if(itemView != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a row made visible again grows back to
            // its content.
            KeyboardUtils.setLayoutHeight(itemView, -2);
         }
      } else {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, 0);
         }
      }

      // Without this flush the binding would apply on the next frame, and a reused holder could
      // briefly show the old banner.
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_square_banner;
   }

   public static final class SquareBannerViewHolder extends BindingViewHolder<ProductImageBinding> {

      public SquareBannerViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
