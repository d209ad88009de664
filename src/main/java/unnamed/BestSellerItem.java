/*
 * Adapts a BestSellerViewModel to a FastAdapter list row. getViewHolder wraps the inflated layout
 * in a binding holder. bindView then hands the model to the binding, collapses or expands the row
 * from the model's visibility flag, and sets margins by grid column using the position given at
 * construction. Pending bindings are flushed at the end of bindView, so the row is drawn with the
 * new data.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class BestSellerItem extends AbstractItem<BestSellerItem, BestSellerItem.BestSellerViewHolder> {

  private BestSellerViewModel bestSellerViewModel;
  /**
   * Fixed at construction, with no setter; it is used only to pick the column margins in bindView.
   */
  private int position;

  public final void setBestSellerViewModel(BestSellerViewModel bestSellerViewModel) {
    Intrinsics.checkParameterIsNotNull(bestSellerViewModel, "<set-?>");
    this.bestSellerViewModel = bestSellerViewModel;
  }

  public final BestSellerViewModel getBestSellerViewModel() {
    return bestSellerViewModel;
  }

  public BestSellerItem(BestSellerViewModel bestSellerViewModel, int position) {
    super();
    Intrinsics.checkParameterIsNotNull(bestSellerViewModel, "bestSellerViewModel");
    this.bestSellerViewModel = bestSellerViewModel;
    this.position = position;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_best_seller;
  }

  @Override
  public int getType() {
    // Uses the item's hashCode as its view type, so whether rows share a recycled view type
    // depends on how hashCode is defined for these items.
    return hashCode();
  }

  @Override
  public BestSellerViewHolder getViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new BestSellerViewHolder(v);
  }

  @Override
  public void bindView(BestSellerViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindView(holder, payloads);

    holder.getBinding().setItem(bestSellerViewModel);
    // A hidden model collapses the row to zero height instead of being removed from the list, so
    // the positions of the other items do not shift.
    if (bestSellerViewModel.isViewVisible()) {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutHeight(holder.itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    } else {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutHeight(holder.itemView, 0);
      }
    }

    // Margins depend on the column of the item in a three-column grid
    if ((position + 1) % 3 == 1) {
      // Position 0 gives (0+1)%3 == 1, the first column, which gets 0.0F as its first margin
      // argument. Position 2 gives 3%3 == 0, the last column, which zeroes the second argument.
      // Position 1 keeps 0.25F in both.
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutMargins(holder.itemView, 0.0F, 0.25F, 0.0F, 0.0F);
      }
    } else if ((position + 1) % 3 == 0) {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutMargins(holder.itemView, 0.25F, 0.0F, 0.0F, 0.0F);
      }
    } else {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutMargins(holder.itemView, 0.25F, 0.25F, 0.0F, 0.0F);
      }
    }

    // Applies the model and layout changes at once rather than on the next frame, which avoids a
    // visible flash of stale content on recycled rows.
    holder.getBinding().executePendingBindings();
  }

  public static final class BestSellerViewHolder extends BindingViewHolder<ImageTextItemBaseBinding> {
    public BestSellerViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
