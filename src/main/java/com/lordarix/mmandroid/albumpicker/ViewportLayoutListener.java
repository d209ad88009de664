package com.lordarix.mmandroid.albumpicker;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Forwards every global layout pass of the tree to the view model's onLoadMore, not only
 * the first one.
 */
public final class ViewportLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final AlbumPickerActivity activity;

    public ViewportLayoutListener(View view, AlbumPickerActivity albumPickerActivity) {
        this.view = view;
        this.activity = albumPickerActivity;
    }

    @Override
    public void onGlobalLayout() {
        this.activity.getViewModel().getListener().onLoadMore();
    }
}
