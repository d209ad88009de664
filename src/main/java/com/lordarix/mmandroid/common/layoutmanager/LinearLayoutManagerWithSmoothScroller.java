/*
 * Makes RecyclerView smooth scrolls run at a constant speed tied to screen density and stop with
 * the target item aligned to the start of the list. Each smoothScrollToPosition call builds a new
 * inner PositionSmoothScroller, gives it the target position and hands it to startSmoothScroll.
 * The inner scroller asks the enclosing manager for the scroll direction and overrides only the
 * speed and the vertical snap.
 */
package com.lordarix.mmandroid.common.layoutmanager;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * Layout manager whose smooth scroll runs at a fixed speed per pixel and snaps the target item to the start.
 */
public final class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

  /**
   * Milliseconds to scroll one pixel, divided by the screen density.
   */
  private final float speedFactor = 3f;

  public LinearLayoutManagerWithSmoothScroller(Context context) {
    super(context, LinearLayoutManager.VERTICAL, false);
  }

  public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    // A new scroller is created on every call, so no target or progress carries over from an
    // earlier scroll.
    PositionSmoothScroller positionSmoothScroller = new PositionSmoothScroller(
      recyclerView.getContext());
    positionSmoothScroller.setTargetPosition(position);
    startSmoothScroll(positionSmoothScroller);
  }

  final class PositionSmoothScroller extends LinearSmoothScroller {

    public PositionSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      // The direction comes from the outer manager, so it follows the orientation and
      // reverseLayout given to the constructor.
      return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Milliseconds per pixel, so a bigger result means a slower scroll. For example, at
      // densityDpi 480 this is 3 / 480 = 0.00625 ms per pixel.
      return speedFactor / displayMetrics.densityDpi;
    }

    @Override
    public int getVerticalSnapPreference() {
      // Only the vertical snap preference is overridden, so this alignment applies to vertical
      // lists.
      return LinearSmoothScroller.SNAP_TO_START;
    }
  }
}
