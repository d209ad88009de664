package unnamed;


import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the child views of a {@link RecyclerView} through a {@link Callback2} and keeps track
 * of the children that are hidden. Hidden children are left out of the visible indices and counts.
 **/
public class ChildHelper {
  /**
   * All offsets passed to the callback are raw parent indices, which count hidden children too.
   */
  final Callback2 callback;
  /**
   * Bit i is set exactly when the child at raw index i is hidden. It must stay in step with
   * hiddenViews.
   */
  final Bucket bucket;
  final List<View> hiddenViews;

  public ChildHelper(Callback2 callback) {
    this.callback = callback;
    bucket = new Bucket();
    hiddenViews = new ArrayList<>();
  }

  private void addToHidden(View child) {
    // The view is listed before the callback is notified.
    hiddenViews.add(child);
    callback.onEnteredHiddenState(child);
  }

  /**
   * Add a view to the end of the children with the option to add it to the list of hidden views
   *
   * @param child    The view to add to the list
   * @param hidden   If set to true, the view is marked as a hidden view. Such views are not
   *                 returned in calculations until they are unmarked via {@link #unhide(View)}
   */
  public void addView(View child, boolean hidden) {
    addView(child, -1, hidden);
  }

  private boolean removeFromHidden(View child) {
    if (hiddenViews.remove(child)) {
      callback.onLeftHiddenState(child);
      return true;
    }
    return false;
  }

  /**
   * Add a view to the RecyclerView
   *
   * @param child    The view to add to the list
   * @param index    The visible index to add the child at, or a negative value to add it at the end.
   * @param hidden   If set to true, the view is marked as a hidden view. Such views are not
   *                 counted returned in calculations until they are unmarked via {@link #unhide(View)}
   */
 public void addView(View child, int index, boolean hidden) {
    final int offset;
    // A negative index appends after every child, hidden ones included.
    if (index < 0) {
      offset = callback.getChildCount();
    } else {
      offset = offsetOf(index);
    }
    // The bucket shifts before the attach so that bits stay aligned with the children's new raw
    // indices.
    bucket.insert(offset, hidden);
    if (hidden) {
      addToHidden(child);
    }
    callback.attachViewToParent(child, offset);
  }

  /**
   * Converts a visible index to a raw index by repeatedly correcting a guess by the number of
   * hidden children before it. For example, with raw child 1 hidden, visible 1 gives guess 1: zero
   * hidden before and diff 0. The skip loop then moves it to raw 2.
   */
  private int offsetOf(int index) {
    if (index < 0) {
      return -1; //anchor = recyclerview
    }

    final int limit = callback.getChildCount();
    int offset = index;
    while (offset < limit) {
      final int updatedIndex = bucket.countOnesBefore(offset);
      final int removedBefore = offset - updatedIndex;
      final int diff = index - removedBefore;
      if (diff == 0) {
        // Landing on a hidden child means the wanted visible child sits after it.
        while (bucket.get(offset)) { //ensure this offset is not hidden
          offset++;
        }
        return offset;
      } else {
        offset += diff;
      }
    }
    return -1;
  }

  /**
   * Removes the provided View from underlying RecyclerView.
   *
   * @param view The View to remove.
   */
  public void removeView(View view) {
    // A view that is not a child is ignored.
    int index = callback.indexOfChild(view);
    if (index < 0) {
      return;
    }
    // The bit is dropped before the parent removes the view, so later bits shift with the
    // children.
    if (bucket.remove(index)) {
      removeFromHidden(view);
    }
    callback.removeViewAt(index);

  }

  /**
   * Removes the view at the provided index from RecyclerView.
   *
   * @param index The index of the view to be removed.
   */
  public void removeViewAt(int index) {
    // index counts visible children only.
    final int offset = offsetOf(index);
    final View view = callback.getChildAt(offset);
    if (view == null) {
      return;
    }
    if (bucket.remove(offset)) {
      removeFromHidden(view);
    }
    callback.removeViewAt(offset);
  }

  /**
   * Returns a child by visible index.
   *
   * @param index The visible index.
   * @return The child view with (visible) index
   * @see #getVisibleChildCount()
   */
  public View getChildAt(int index) {
    final int offset = offsetOf(index);
    return callback.getChildAt(offset);
  }

  public void removeAllViews() {
    // Hidden views are released from the end of the list, so removals don't shift the views still
    // to be visited. Each gets onLeftHiddenState before the parent drops its children.
    bucket.reset();
    for (int i = hiddenViews.size() - 1; i >= 0; i--) {
      callback.onLeftHiddenState(hiddenViews.get(i));
      hiddenViews.remove(i);
    }
    callback.removeAllViews();
  }

  /**
   * Returns the hidden view whose holder has the given layout position and is neither invalid
   * nor removed, or null if there is none.
   */
  public View findHiddenNonRemovedView(int position) {
    // Returns the first match in the order the views were hidden.
    final int count = hiddenViews.size();
    for (int i = 0; i < count; i++) {
      final View view = hiddenViews.get(i);
      RecyclerView.ViewHolder holder = callback.getChildViewHolder(view);
      if (holder.getLayoutPosition() == position && !holder.isInvalid() && !holder.isRemoved()) {
        return view;
      }
    }
    return null;
  }


  /**
   * Attaches a view with the given layout params to the RecyclerView
   *
   * @param view         The view to attach
   * @param anchorOffset The visible index to attach the view at, or a negative value to attach it at the end
   * @param layoutParams The layout params of the view
   * @param hidden       If set to true, the view is marked as a hidden view
   */
  public void addView(View view, int anchorOffset, ViewGroup.LayoutParams layoutParams, boolean hidden) {
    final int offset;
    if (anchorOffset < 0) {
      offset = callback.getChildCount();
    } else {
      offset = offsetOf(anchorOffset);
    }
    bucket.insert(offset, hidden);
    if (hidden) {
      addToHidden(view);
    }
    callback.attachViewToParent(view, offset, layoutParams);
  }

  /**
   * Returns the number of children that are not hidden.
   *
   * @return Number of children that are not hidden.
   * @see #getChildAt(int)
   */
  public int getVisibleChildCount() {
    // Correct only while hiddenViews holds exactly the hidden children.
    return callback.getChildCount() - hiddenViews.size();
  }

  /**
   * Returns the total number of children.
   *
   * @return The total number of children including the hidden views.
   * @see #getUnfilteredChildAt(int)
   */
  public int getAllChildCount() {
    return callback.getChildCount();
  }

  /**
   * Returns a child by it's underlying index.
   * Behaves similar to {@link RecyclerView#getChildAt(int)}
   *
   * @param index The index of the child which will be returned. Note that this index may be
   *              different than the child's position in the ViewGroup.
   * @return The child view at the given index
   */
  public View getUnfilteredChildAt(int index) {
    return callback.getChildAt(index);
  }

  /**
   * Detaches the view at the given visible index from the RecyclerView.
   *
   * @param index The index of the View, in terms of visible children
   */
  public void detachViewAt(int index) {
    // offsetOf never returns a hidden child, so hiddenViews needs no update here.
    final int offset = offsetOf(index);
    bucket.remove(offset);
    callback.detachViewFromParent(offset);
  }

  /**
   * Returns the index of the child in terms of visible views.
   *
   * @param child The child whose index will be returned
   * @return The index of the child in terms of visible views. -1 if it is hidden
   */
  public int indexOfChild(View child) {
    // For example, raw index 3 with one hidden child before it gives visible index 2.
    final int index = callback.indexOfChild(child);
    if (index == -1) {
      return -1;
    }
    if (bucket.get(index)) {
      return -1;
    }
    return index - bucket.countOnesBefore(index);
  }

  /**
   * Returns whether a view is hidden or not
   *
   * @param view The view to check.
   * @return True if it is in the list of hidden views or false otherwise
   */
  public boolean isHidden(View view) {
    return hiddenViews.contains(view);
  }

  public void hide(View view) {
    // Throws if the view is not a child.
    final int offset = callback.indexOfChild(view);
    if (offset < 0) {
      throw new IllegalArgumentException("view is not a child, cannot hide " + view);
    }
    bucket.set(offset);
    addToHidden(view);
  }

  public void unhide(View view) {
    // Throws if the view is not a child or is not marked hidden.
    final int offset = callback.indexOfChild(view);
    if (offset < 0) {
      throw new IllegalArgumentException("view is not a child, cannot hide " + view);
    }
    if (!bucket.get(offset)) {
      throw new RuntimeException("trying to unhide a view that was not hidden" + view);
    }
    bucket.clear(offset);
    removeFromHidden(view);
  }

  @Override
  public String toString() {
    return bucket.toString() + ", hidden list:" + hiddenViews.size();
  }

  /**
   * Removes a view if it is hidden or no longer a child of the RecyclerView.
   *
   * @param view The view to remove
   * @return True if the view is not a child or it is hidden. False otherwise
   */
  public boolean removeViewIfHidden(View view) {
    // A view no longer in the parent is only dropped from the hidden list, and true is returned. A
    // hidden child is removed from the parent as well.
    final int index = callback.indexOfChild(view);
    if (index == -1) {
      removeFromHidden(view);
      return true;
    }
    if (bucket.get(index)) {
      bucket.remove(index);
      removeFromHidden(view);
      callback.removeViewAt(index);
      return true;
    }
    return false;
  }


  /**
   * Bridge to the parent view group. Every offset is a raw child index.
   */
  public interface Callback2 {

    int getChildCount();

    int indexOfChild(View view);

    void removeViewAt(int index);

    void attachViewToParent(View child, int offset);

    void attachViewToParent(View child, int offset, ViewGroup.LayoutParams layoutParams);

    RecyclerView.ViewHolder getChildViewHolder(View view);

    View getChildAt(int offset);

    void removeAllViews();

    void detachViewFromParent(int offset);

    void onEnteredHiddenState(View child);

    void onLeftHiddenState(View child);
  }

  /**
   * Bitset implementation that provides methods to offset bits after an index when an item is
   * inserted/removed.
   */
  static class Bucket {
    long bits = 0;
    Bucket next;

    Bucket() {
    }

    void set(int index) {
      // Creates further words as needed.
      if (index >= Long.SIZE) {
        ensureNext();
        next.set(index - Long.SIZE);
      } else {
        bits |= (1L << index);
      }
    }

    private void ensureNext() {
      if (next == null) {
        next = new Bucket();
      }

    }

    void clear(int index) {
      if (index >= Long.SIZE) {
        if (next != null) {
          next.clear(index - Long.SIZE);
        }
      } else {
        bits &= ~(1L << index);
      }
    }

    /**
     * Reading past the first word allocates further words too.
     */
    boolean get(int index) {
      if (index >= Long.SIZE) {
        ensureNext();
        return next.get(index - Long.SIZE);
      } else {
        return (bits & (1L << index)) != 0;
      }
    }

    void reset() {
      bits = 0;
      if (next != null) {
        next.reset();
      }
    }

    /**
     * Shifts bits at and above index up by one and carries the old top bit into the next word. For
     * example, 0b101 with insert(1, true) gives 0b1011.
     */
    void insert(int index, boolean value) {
      if (index >= Long.SIZE) {
        ensureNext();
        next.insert(index - Long.SIZE, value);
      } else {
        final boolean lastBit = (bits & (1L << (Long.SIZE - 1))) != 0;
        final long mask = (1L << index) - 1;
        final long before = bits & mask;
        final long after = ((~mask) & bits) << 1;
        bits = before | after;
        if (value) {
          set(index);
        } else {
          clear(index);
        }
        // The chain grows only for a set carry, or to keep shifting words that already exist.
        if (lastBit || next != null) {
          ensureNext();
          next.insert(0, lastBit);
        }
      }
    }

    /**
     * Drops the bit at index, shifts higher bits down and pulls the next word's bit 0 into bit 63.
     * Returns the dropped bit. For example, 0b1011 with remove(1) returns true and leaves 0b101.
     */
    boolean remove(int index) {
      if (index >= Long.SIZE) {
        ensureNext();
        return next.remove(index - Long.SIZE);
      } else {
        final long mask = (1L << index);
        final boolean value = (bits & mask) != 0;
        bits &= ~mask;
        final long mask2 = mask - 1;
        final long before = bits & mask2;
        // The bit at index was cleared first, so the rotation works as a right shift and brings a
        // 0 into bit 63.
        final long after = Long.rotateRight(bits & (~mask2), 1);
        bits = before | after;
        if (next != null) {
          if (next.get(0)) {
            set(Long.SIZE - 1);
          }
          next.remove(0);
        }
        return value;
      }
    }

    /**
     * Counts set bits strictly below index. For example, 0b1011 with index 3 gives 2.
     */
    int countOnesBefore(int index) {
      if (next == null) {
        if (index >= Long.SIZE) {
          return Long.bitCount(bits);
        }
        return Long.bitCount(bits & ((1L << index) - 1));
      }
      if (index < Long.SIZE) {
        return Long.bitCount(bits & ((1L << index) - 1));
      } else {
        return next.countOnesBefore(index - Long.SIZE) + Long.bitCount(bits);
      }
    }

    @Override
    public String toString() {
      // Higher words come first, joined by "xx". Leading zeros of each word are omitted.
      return next == null ?
          Long.toBinaryString(bits) :
          next.toString() + "xx" + Long.toBinaryString(bits);
    }
  }

}
