/*
 * Computes the three scrollbar values a RecyclerView layout manager reports, offset, extent and
 * range, from the first and last laid-out child views. Each method returns 0 when the layout has
 * no children, the state has no items, or either child is null. With smoothScrollbarEnabled false
 * all three are item counts; with it true they are pixel estimates based on the average decorated
 * size of the laid-out children. Callers should pass the same flag to all three, since the
 * scrollbar compares the values with one another.
 */
package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerScrollCalculator {

    /**
     * Computes the scroll offset of the laid-out range; with smooth scrolling the
     * offset is estimated from the average child size.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View childStart, View childEnd, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reversed) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || childStart == null || childEnd == null) {
            return 0;
        }
        final int minPosition = Math.min(layoutManager.getPosition(childStart), layoutManager.getPosition(childEnd));
        final int maxPosition = Math.max(layoutManager.getPosition(childStart), layoutManager.getPosition(childEnd));
        // Reversed counts the items after the last child: with 100 items and children at positions
        // 10..14 it gives 85 instead of 10, and Math.max keeps it from going negative.
        final int itemsBefore = reversed
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition);
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(childEnd) -
                orientationHelper.getDecoratedStart(childStart));
        final int itemRange = Math.abs(layoutManager.getPosition(childStart) -
                layoutManager.getPosition(childEnd)) + 1;
        // Example: children 10..14 spanning decorated start -30 to end 470 give an area of 500
        // over 5 items, 100 per row.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        // Continuing, with start-after-padding 0 the result is 10 * 100 + (0 - (-30)) = 1030: the
        // estimated pixels before the first child plus how far that child is scrolled past the
        // padding.
        return Math.round(itemsBefore * avgSizePerRow
                + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(childStart)));
    }

    /**
     * Computes the visible scroll extent, capped at the total space of the helper.
     */
    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientationHelper, View childStart, View childEnd, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || childStart == null || childEnd == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // The extent is the number of children by position, 5 for positions 10..14.
            return Math.abs(layoutManager.getPosition(childStart) - layoutManager.getPosition(childEnd)) + 1;
        }

        final int extend = orientationHelper.getDecoratedEnd(childEnd) - orientationHelper.getDecoratedStart(childStart);
        // A span of 500 pixels in a 400-pixel space reports 400, so the extent never exceeds the
        // available space.
        return Math.min(orientationHelper.getTotalSpace(), extend);
    }

    /**
     * Computes the total scroll range, estimated from the laid-out children when smooth scrolling is enabled.
     */
    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, View childStart, View childEnd, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || childStart == null || childEnd == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        }
        final int laidOutArea = orientationHelper.getDecoratedEnd(childEnd) -
                orientationHelper.getDecoratedStart(childStart);
        final int laidOutRange = Math.abs(layoutManager.getPosition(childStart) -
                layoutManager.getPosition(childEnd)) + 1;

        // Scales the average row size by the item count: 500 / 5 * 100 items = 10000; the cast
        // drops any fraction.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }
}
