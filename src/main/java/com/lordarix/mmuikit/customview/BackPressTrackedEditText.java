/*
 * Gives an editable text field that catches the back key before the input method handles it and
 * reports each release to an optional listener. The release is consumed whether or not a listener
 * is set.
 */
package com.lordarix.mmuikit.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public final class BackPressTrackedEditText extends AppCompatEditText {
    private BackPressListener backPressListener;

    public BackPressTrackedEditText(Context context) {
        this(context, null, 0);
    }

    public BackPressTrackedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackPressTrackedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // only a released back key is consumed
        if (keyCode != KeyEvent.KEYCODE_BACK || event == null || event.getAction() != KeyEvent.ACTION_UP) {
            return super.onKeyPreIme(keyCode, event);
        }
        BackPressListener listener = this.backPressListener;
        if (listener != null) {
            listener.onBackPressed();
        }
        // Returning true stops the release from reaching the input method, even when no listener
        // is set.
        return true;
    }

    /**
     * Passing null removes the listener; back releases are still consumed.
     */
    public final void setOnEditTextBackPressedListener(BackPressListener listener) {
        backPressListener = listener;
    }

    public interface BackPressListener {
        void onBackPressed();
    }
}
