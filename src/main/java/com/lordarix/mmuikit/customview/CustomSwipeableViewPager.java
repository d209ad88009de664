/*
 * A ViewPager whose finger paging can be turned off. While disableSwipe is true, both touch
 * methods return false without calling the pager's own handling, so it neither takes touches from
 * its children nor pages. Swiping stays on by default.
 */
package com.lordarix.mmuikit.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class CustomSwipeableViewPager extends ViewPager {
    private boolean disableSwipe;

    public CustomSwipeableViewPager(Context context) {
        super(context);
    }

    public CustomSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setDisableSwipe(boolean disableSwipe) {
        this.disableSwipe = disableSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !disableSwipe && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !disableSwipe && super.onTouchEvent(event);
    }
}
