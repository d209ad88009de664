/*
 * AppCompat edit text that keeps the font_lato font resource as its typeface, setting it in each
 * constructor and after every input type change. It also routes the back key to its own key
 * dispatch before the input method sees it.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.lordarix.mmandroid.R;

/**
 * Customized EditText for font Lato
 */
public class RobotoRegularEditText extends AppCompatEditText {

    public RobotoRegularEditText(Context context) {
        super(context);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRobotoRegularTypeface(context);
    }

    /**
     * Password input types can switch the typeface to monospace inside super.setInputType, so
     * font_lato is set again afterwards.
     */
    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        setRobotoRegularTypeface(getContext());
    }


    private void setRobotoRegularTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.font_lato));
    }

    // Hands the back key to this view before the IME consumes it
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both the down and the up events of the back key arrive here; returning false after
        // dispatching still lets the input method act on the key, while every other key takes the
        // default path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dispatchKeyEvent(event);
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
