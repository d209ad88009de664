/*
 * Mutable cursor over adapter positions while RecyclerView children are laid out: hasMore checks
 * that the position lies within the item count, and nextView fetches that view and then steps by
 * itemDirection.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LayoutState {

   public boolean recycle = true;

   public int available;

   public int currentPosition;

   public int startLine = 0;

   public int endLine = 0;

   public int itemDirection;

   public int layoutDirection;

   public boolean stopOnFocusable;
   public boolean infinite;

   @Override
   public String toString() {
      return "LayoutState{" +
              "mAvailable=" + available +
              ", mCurrentPosition=" + currentPosition +
              ", mItemDirection=" + itemDirection +
              ", mLayoutDirection=" + layoutDirection +
              ", mStartLine=" + startLine +
              ", mEndLine=" + endLine +
              '}';
   }

   public boolean hasMore(RecyclerView.State state) {
      return currentPosition >= 0 && currentPosition < state.getItemCount();
   }

   public View nextView(RecyclerView.Recycler recycler) {
      View view = recycler.getViewForPosition(currentPosition);
      // Example: position 3 with itemDirection -1 returns the view for 3 and leaves 2; hasMore
      // fails once the position reaches -1.
      currentPosition += itemDirection;
      return view;
   }
}
