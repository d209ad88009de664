/*
 * RadioButton from the com.rey.material library that sets the font_lato font resource as its
 * typeface after each of its four constructors has run the superclass setup.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;
import com.rey.material.widget.RadioButton;

public class RobotoRegularRadioButton extends RadioButton {

    public RobotoRegularRadioButton(Context context) {
        super(context);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRobotoRegularTypeface(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RobotoRegularRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setRobotoRegularTypeface(context);
    }

    /**
     * Loads font_lato through ResourcesCompat.getFont; it is called after super so the superclass
     * style cannot override it.
     */
    private void setRobotoRegularTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.font_lato));
    }
}
