/*
 * Turns pager page selections into bus events: page 0 posts SelectionFlag(true), which
 * HomeActivity uses to send logged-out users to the navigator, page 1 posts ActiveFlag(true), page
 * 2 posts PlaceholderFlag(false, 1, null), and any other position posts nothing. Scroll callbacks
 * are ignored.
 */
package com.lordarix.mmandroid.home;

import android.support.v4.view.ViewPager;

import unnamed.EventBus;
import unnamed.PlaceholderFlag;
import unnamed.ActiveFlag;
import unnamed.SelectionFlag;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    HomePageChangeListener() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                EventBus.INSTANCE.post(new SelectionFlag(true));
                return;
            case 1:
                EventBus.INSTANCE.post(new ActiveFlag(true));
                return;
            case 2:
                EventBus.INSTANCE.post(new PlaceholderFlag(false, 1, null));
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
