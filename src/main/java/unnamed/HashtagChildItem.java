/*
 * Shows a HashTagViewModel.Images as one cell of a three-column FastAdapter grid. Unlike
 * BestSellerItem, both the model and the position are set through setters after construction.
 * bindView gives the model to the binding, sets the height from the model's visibility, and sets
 * margins by column before flushing the binding. Both setters must be called before binding.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class HashtagChildItem extends AbstractItem<HashtagChildItem, HashtagChildItem.HashtagChildViewHolder> {

  /**
   * Has no constructor argument, so it stays null until setHashtagModel runs; binding before then
   * fails when the visibility is read.
   */
  private HashTagViewModel.Images hashtagModel;
  /**
   * Starts at 0, so an item whose position was never set is laid out as a first-column cell.
   */
  private int position;

  public final void setHashtagModel(HashTagViewModel.Images hashtagModel) {
    Intrinsics.checkParameterIsNotNull(hashtagModel, "<set-?>");
    this.hashtagModel = hashtagModel;
  }

  public final HashTagViewModel.Images getHashtagModel() {
    return hashtagModel;
  }

  public final void setPosition(int position) {
    this.position = position;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_hashtag_child;
  }

  @Override
  public int getType() {
    return hashCode();
  }

  @Override
  public HashtagChildViewHolder getViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new HashtagChildViewHolder(v);
  }

  @Override
  public void bindView(HashtagChildViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindView(holder, payloads);

    holder.getBinding().setItem(hashtagModel);
    // getViewVisible is compared with Boolean true through areEqual, so both null and false
    // collapse the cell to zero height.
    if (Intrinsics.areEqual(hashtagModel.getViewVisible(), Boolean.valueOf(true))) {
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
      // Position 5 gives (5+1)%3 == 0, the last column, which takes the second branch; position 3
      // gives 1, the first column.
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

    // Applies the new image and layout before the cell is drawn, so a recycled cell does not show
    // its previous photo.
    holder.getBinding().executePendingBindings();
  }

  public static final class HashtagChildViewHolder extends BindingViewHolder<ItemPhotoBinding> {
    public HashtagChildViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
