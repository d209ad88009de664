/*
 * A NestedScrollView that posts LevelValue events to EventBus.INSTANCE while the user drags it.
 * Each ACTION_MOVE is compared with the previous touch Y: the scroll-down code is posted when the
 * finger moves up and the scroll-up code when it moves down. No event is posted when Y has not
 * changed. Separately, reaching the top or the bottom schedules ScrollEventPoster, which posts the
 * scroll-up code 300 ms later. The two codes are set in the static block and can also be read
 * through Companion.
 */
package com.lordarix.mmandroid.common.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.EventBus;
import unnamed.LevelValue;

/*
* Posts the scroll direction while the user drags the content.
*/
public final class BroadcastedScrollView extends NestedScrollView {
  public static final Companion Companion = new Companion();
  /**
   * These codes are public and not final, so other code can reassign the values that get posted.
   */
  public static int scrollUpCode;
  public static int scrollDownCode;
  private float currentY;
  private float previousY;

  public BroadcastedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BroadcastedScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BroadcastedScrollView(Context context) {
    this(context, null, 0);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (event != null) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        previousY = event.getY();
      }
      if (event.getAction() == MotionEvent.ACTION_MOVE) {
        currentY = event.getY();
        // A positive difference means Y is decreasing. For example, previousY 500 and currentY 480
        // give 20, so the scroll-down code is posted.
        if (previousY - currentY > 0) {
          EventBus.INSTANCE.post(new LevelValue(scrollDownCode));
        } else if (previousY - currentY < 0) {
          EventBus.INSTANCE.post(new LevelValue(scrollUpCode));
        }
        // previousY is reset on ACTION_DOWN. The first move of a gesture is therefore compared
        // with the Y where that gesture began.
        previousY = event.getY();
      }
    }
    // The event is always passed on to NestedScrollView, so the view still scrolls normally and
    // only observes the gesture.
    return super.onTouchEvent(event);
  }

  @Override public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // At the bottom or back at the top
    if (!canScrollVertically(1) || t == 0) {
      // Each qualifying scroll change queues the same runnable again, so several changes at an
      // edge can produce several posts. At the bottom as well as at the top, the scroll-up code is
      // what gets posted.
      postDelayed(ScrollEventPoster.INSTANCE, 300);
    }
  }

  static {
    // The static block assigns the values at class load, before any event can be posted.
    scrollUpCode = 1;
    scrollDownCode = 2;
  }

  public static final class Companion {
    public final int getScrollUpCode() {
      return BroadcastedScrollView.scrollUpCode;
    }

    public final int getScrollDownCode() {
      return BroadcastedScrollView.scrollDownCode;
    }

    private Companion() {
    }
  }
}
