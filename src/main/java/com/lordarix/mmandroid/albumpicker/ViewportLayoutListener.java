package com.lordarix.mmandroid.albumpicker;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Forwards every global layout pass of the tree to the view model's onLayoutCompleted, not only
 * the first one.
 */
public final class ViewportLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View $this_addViewportLayoutListener;
    final AlbumPickerActivity this$0;

    public ViewportLayoutListener(View view, AlbumPickerActivity albumPickerActivity) {
        this.$this_addViewportLayoutListener = view;
        this.this$0 = albumPickerActivity;
    }

    @Override
    public void onGlobalLayout() {
        View view = this.$this_addViewportLayoutListener;
        this.this$0.getViewModel().getListener().onLoadMore();
    }
}
