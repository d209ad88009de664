/*
 * Button from the rey material library that draws its text with the font_lato font resource. Each
 * of the four constructors passes its arguments to the parent and then applies the font, with no
 * edit-mode check, so the font is also loaded in the layout editor.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;
import com.rey.material.widget.Button;

public class RobotoMediumButton extends Button {

    public RobotoMediumButton(Context context) {
        super(context);
        setRobotoRegularTypeface(context);
    }

    public RobotoMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRobotoRegularTypeface(context);
    }

    public RobotoMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRobotoRegularTypeface(context);
    }

    public RobotoMediumButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setRobotoRegularTypeface(context);
    }

    /**
     * Nothing is cached: each construction fetches the font through ResourcesCompat and applies it
     * at once.
     */
    private void setRobotoRegularTypeface(Context context) {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.font_lato);
        setTypeface(typeface);
    }

}
