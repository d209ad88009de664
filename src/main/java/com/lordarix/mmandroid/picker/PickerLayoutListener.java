/*
 * Tells the picker's view model to cancel on every global layout of the watched view. The stored
 * view is kept but not read in the callback.
 */
package com.lordarix.mmandroid.picker;

import android.view.View;
import android.view.ViewTreeObserver;


public final class PickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final PickerActivity activity;

    public PickerLayoutListener(View view, PickerActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.getViewModel().getActions().onCancel();
    }
}
