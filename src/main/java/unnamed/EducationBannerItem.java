/*
 * Shows a BannerViewModel as a FastAdapter list row. getViewHolder wraps the inflated layout in a
 * binding holder. bindView gives the model to the binding and sets the row height from the model's
 * visibility flag: wrap content when visible, zero when hidden. It then flushes the binding so the
 * row is drawn with the current model.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class EducationBannerItem extends AbstractItem<EducationBannerItem, EducationBannerItem.EducationBannerViewHolder> {

  private BannerViewModel bannerViewModel;

  public final void setBannerViewModel(BannerViewModel bannerViewModel) {
    Intrinsics.checkParameterIsNotNull(bannerViewModel, "<set-?>");
    this.bannerViewModel = bannerViewModel;
  }

  public final BannerViewModel getBannerViewModel() {
    return bannerViewModel;
  }

  public EducationBannerItem(BannerViewModel bannerViewModel) {
    super();
    Intrinsics.checkParameterIsNotNull(bannerViewModel, "bannerViewModel");
    this.bannerViewModel = bannerViewModel;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_education_banner;
  }

  @Override
  public int getType() {
    // The view type comes from the item's hashCode, so type sharing between banner rows follows
    // that hash.
    return hashCode();
  }

  @Override
  public EducationBannerViewHolder getViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new EducationBannerViewHolder(v);
  }

  @Override
  public void bindView(EducationBannerViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindView(holder, payloads);

    holder.getBinding().setModel(bannerViewModel);

    // Hiding sets the height to zero rather than removing the item, so adapter positions stay
    // stable when visibility changes.
    if (bannerViewModel.isViewVisible()) {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutHeight(holder.itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    } else {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutHeight(holder.itemView, 0);
      }
    }

    // Flushes the pending binding immediately, so a recycled holder does not show the previous
    // banner for a frame.
    holder.getBinding().executePendingBindings();
  }

  public static final class EducationBannerViewHolder extends BindingViewHolder<ImageItemBindingBase> {
    public EducationBannerViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
