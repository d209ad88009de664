/*
 * Wraps a BannerViewModel as a FastAdapter list item that inflates the hero banner layout.
 * FastAdapter builds the holder through getViewHolder, then bindView hands the model to the
 * holder's data binding, sets the row height from the model's visibility flag and flushes the
 * binding. The model can be replaced through the setter between binds; it is never null, since the
 * constructor and setter both reject null.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class HeroBannerDelegate extends AbstractItem<HeroBannerDelegate, HeroBannerDelegate.HeroBannerViewHolder> {

   private BannerViewModel bannerViewModel;

   public final void setBannerViewModel(BannerViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.bannerViewModel = viewModel;
   }

   public final BannerViewModel getBannerViewModel() {
      return this.bannerViewModel;
   }

   public HeroBannerDelegate(BannerViewModel bannerViewModel) {
      super();
      Intrinsics.checkParameterIsNotNull(bannerViewModel, "bannerViewModel");

      this.bannerViewModel = bannerViewModel;
   }

   @Override
   public int getType() {
      // Uses this object's hashCode as the view type; RecyclerView hands a recycled holder only to
      // an item of the same type.
      return this.hashCode();
   }

   @Override
   public HeroBannerDelegate.HeroBannerViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new HeroBannerDelegate.HeroBannerViewHolder(v);
   }

   @Override
   public void bindView(HeroBannerDelegate.HeroBannerViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setItem(this.bannerViewModel);
      // Hidden items collapse to zero height
      View itemView;
      if(this.bannerViewModel.isViewVisible()) {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, -2);
         }
      } else {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, 0);
         }
      }

      // Applies model and height immediately instead of on the next frame, so a reused row does
      // not briefly show the previous banner.
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_hero_banner;
   }

   public static final class HeroBannerViewHolder extends BindingViewHolder<ImageItemBinding3> {

      public HeroBannerViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
