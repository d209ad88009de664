/*
 * Renders a spacer row in a floor list; its height is chosen at bind time from its tag and divider
 * settings. The masked constructor supplies defaults for the no-argument constructor. bindView
 * resizes the row only and sets no binding data.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class FloorDividerItem extends AbstractItem<FloorDividerItem, FloorDividerItem.FloorDividerViewHolder> {

  private String categoryTag;
  private boolean isDivider;
  /**
   * -1 means no explicit height, and bindView then uses the floor_divider dimension resource
   * instead.
   */
  private int dividerHeight;

  public final String getCategoryTag() {
    return categoryTag;
  }

  public final void setDivider(boolean isDivider) {
    this.isDivider = isDivider;
  }

  // Each set bit of the mask replaces the matching argument with its default value.
  public FloorDividerItem(String categoryTag, boolean isDivider, int dividerHeight, int mask, DefaultConstructorMarker marker) {
    // The no-argument constructor passes mask 7, so all three defaults apply: tag "", divider off
    // and height -1. The 0 it passes for the height is replaced by -1.
    this((mask & 1) != 0 ? "" : categoryTag,
        (mask & 2) != 0 ? false : isDivider,
        (mask & 4) != 0 ? -1 : dividerHeight);
  }

  /**
   * Does not null-check categoryTag; the tag comparison in bindView uses areEqual, which accepts
   * null.
   */
  public FloorDividerItem(String categoryTag, boolean isDivider, int dividerHeight) {
    this.categoryTag = categoryTag;
    this.isDivider = isDivider;
    this.dividerHeight = dividerHeight;
  }

  public FloorDividerItem() {
    this(null, false, 0, 7, null);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_floor_divider;
  }

  @Override
  public int getType() {
    return hashCode();
  }

  @Override
  public FloorDividerViewHolder getViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new FloorDividerViewHolder(v);
  }

  @Override
  public void bindView(FloorDividerViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindView(holder, payloads);

    // The tag check comes first: a "bottomnavbar" row gets the d64 height even when isDivider is
    // true.
    if (Intrinsics.areEqual(this.categoryTag, "bottomnavbar")) {
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutHeight(holder.itemView, holder.itemView.getResources()
            .getDimensionPixelOffset(R.dimen.d64));
      }
    } else if (isDivider) {
      // An explicit height goes to changeLayoutHeight unchanged. The other branches first resolve
      // a dimension resource to pixels with getDimensionPixelOffset.
      if (dividerHeight != -1) {
        if (holder.itemView != null) {
          ViewExtensions.changeLayoutHeight(holder.itemView, dividerHeight);
        }
      } else {
        if (holder.itemView != null) {
          ViewExtensions.changeLayoutHeight(holder.itemView, holder.itemView.getResources()
              .getDimensionPixelOffset(R.dimen.floor_divider));
        }
      }
    } else {
      // A row that is neither the bottom-bar spacer nor a divider collapses to zero height but
      // stays in the list.
      if (holder.itemView != null) {
        ViewExtensions.changeLayoutHeight(holder.itemView, 0);
      }
    }
  }

  public static final class FloorDividerViewHolder extends BindingViewHolder<FacetDividerBinding> {
    public FloorDividerViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
