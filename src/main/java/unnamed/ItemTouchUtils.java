/*
 * Supplies two ItemTouchUIUtil implementations that move a RecyclerView item while it is swiped or
 * dragged. The default one copies the gesture offset into the view's translation and resets it in
 * clearView. The elevation variant also lifts the active item above its siblings on the first
 * active draw and keeps the earlier elevation in a view tag. It restores that elevation in
 * clearView, so onDraw and clearView must run as a pair for each gesture.
 */
package unnamed;


import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.recyclerview.R;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchUIUtil;
import android.view.View;

public class ItemTouchUtils {

    public static class DefaultItemTouchUIUtil implements ItemTouchUIUtil {
        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // dX and dY are absolute offsets from the laid-out position, set rather than added to
            // any earlier translation.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }

        @Override
        public void onSelected(View view) {
        }

        @Override
        public void clearView(View view) {
            // Zeroing both offsets puts the view back at its laid-out position, so a later reuse
            // of this view does not start shifted.
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
        }
    }

    public static class ElevationItemTouchUIUtil extends DefaultItemTouchUIUtil {
        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only an active gesture raises the item. The null-tag check makes the raise happen
            // once, on the first active frame, and later frames keep that elevation.
            if (isCurrentlyActive) {
                Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
                if (tag == null) {
                    // Raise the dragged item above all siblings, remembering its original elevation
                    tag = Float.valueOf(ViewCompat.getElevation(view));
                    // Example: siblings at elevation 2 and 4 give 4 + 1 = 5, so the dragged item
                    // draws above both.
                    ViewCompat.setElevation(view, (getMaxElevation(recyclerView, view) + 1.0f));
                    view.setTag(R.id.item_touch_helper_previous_elevation, tag);
                }
            }
            super.onDraw(canvas, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }

        /**
         * Scans the current children except view itself and returns the highest elevation. The
         * result is never below 0 because the running maximum starts at 0, and with no other
         * children it is 0.
         */
        private float getMaxElevation(RecyclerView recyclerView, View view) {
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    float elevation = ViewCompat.getElevation(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            return maxElevation;
        }

        @Override
        public void clearView(View view) {
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            // Elevation is restored only from a Float tag. The tag is then cleared in every case,
            // so the next gesture records the elevation afresh.
            if (tag != null && (tag instanceof Float)) {
                ViewCompat.setElevation(view, ((Float) tag).floatValue());
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }
    }
}
