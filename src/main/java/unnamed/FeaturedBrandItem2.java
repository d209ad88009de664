/*
 * Shows a FeaturedBrandViewModel2 as a FastAdapter row whose width is fixed to a share of the
 * screen. The holder sizes its view once, when it is created. bindView only hands the model to the
 * binding and flushes it.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class FeaturedBrandItem2 extends AbstractItem<FeaturedBrandItem2, FeaturedBrandItem2.FeaturedBrandViewHolder> {

  /**
   * Set only in the constructor; there is no setter, so changing the brand means creating a new
   * item.
   */
  private FeaturedBrandViewModel2 featuredBrandViewModel;

  public FeaturedBrandItem2(FeaturedBrandViewModel2 featuredBrandViewModel) {
    super();
    Intrinsics.checkParameterIsNotNull(featuredBrandViewModel, "featuredBrandViewModel");
    this.featuredBrandViewModel = featuredBrandViewModel;
  }

  public final FeaturedBrandViewModel2 getFeaturedBrandViewModel() {
    return featuredBrandViewModel;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_featured_brand;
  }

  @Override
  public int getType() {
    // The view type is derived from hashCode, as in the other floor rows.
    return hashCode();
  }

  @Override
  public FeaturedBrandViewHolder getViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new FeaturedBrandViewHolder(v);
  }

  @Override
  public void bindView(FeaturedBrandViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindView(holder, payloads);

    holder.getBinding().setModel(featuredBrandViewModel);

    // Forces the binding to apply now, so the recycled row shows this brand at once.
    holder.getBinding().executePendingBindings();
  }

  public static final class FeaturedBrandViewHolder extends BindingViewHolder<ModelImageBindingBase> {
    public FeaturedBrandViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      // Sizing runs in the holder constructor, so it happens once per holder rather than on every
      // bind; itemView must already have layout params here.
      int screenWidth = ImageUtils.getScreenWidth(itemView.getContext());
      itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      // Width is 70% of the screen, truncated: a 1080 px wide screen gives (int)(1080 * 0.7) = 756
      // px.
      itemView.getLayoutParams().width = (int) (screenWidth * 0.7);
    }
  }
}
