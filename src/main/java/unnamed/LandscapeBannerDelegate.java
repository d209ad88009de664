/*
 * Turns a BannerViewModel into a FastAdapter row backed by the landscape banner layout.
 * getViewHolder wraps the inflated view, and bindView sets the model on the binding, sizes the row
 * from isViewVisible and then forces the binding to run. Both holder and payloads are checked with
 * Intrinsics, so a null for either throws before anything is bound.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class LandscapeBannerDelegate extends AbstractItem<LandscapeBannerDelegate, LandscapeBannerDelegate.LandscapeBannerViewHolder> {

   private BannerViewModel bannerViewModel;

   public final void setBannerViewModel(BannerViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.bannerViewModel = viewModel;
   }

   public final BannerViewModel getBannerViewModel() {
      return this.bannerViewModel;
   }

   public LandscapeBannerDelegate(BannerViewModel bannerViewModel) {
      super();
      Intrinsics.checkParameterIsNotNull(bannerViewModel, "bannerViewModel");

      this.bannerViewModel = bannerViewModel;
   }

   @Override
   public int getType() {
      // The type is whatever hashCode returns for this item, and RecyclerView only hands a
      // recycled holder to items sharing that type.
      return this.hashCode();
   }

   @Override
   public LandscapeBannerDelegate.LandscapeBannerViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new LandscapeBannerDelegate.LandscapeBannerViewHolder(v);
   }

   @Override
   public void bindView(LandscapeBannerDelegate.LandscapeBannerViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setItem(this.bannerViewModel);
      // Hidden items collapse to zero height
      View itemView;
      if(this.bannerViewModel.isViewVisible()) {
         itemView = holder.itemView;
         if(itemView != null) {
            // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, the value used for a visible row.
            KeyboardUtils.setLayoutHeight(itemView, -2);
         }
      } else {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, 0);
         }
      }

      // Flushes pending binding expressions now, so the new banner and height are in place before
      // the row is measured.
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_landscape_banner;
   }

   public static final class LandscapeBannerViewHolder extends BindingViewHolder<ThumbnailBinding> {

      public LandscapeBannerViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
