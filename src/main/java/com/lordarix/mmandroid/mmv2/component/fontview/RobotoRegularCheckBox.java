/*
 * CheckBox from the com.rey.material library whose four constructors each end by setting the
 * font_lato font resource as the typeface. The four-argument form also takes a default style
 * resource, and the font still replaces any typeface that style gives.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;
import com.rey.material.widget.CheckBox;

public class RobotoRegularCheckBox extends CheckBox {

    public RobotoRegularCheckBox(Context context) {
        super(context);
        setProximaNovaRegTypeface(context);
    }

    public RobotoRegularCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProximaNovaRegTypeface(context);
    }

    public RobotoRegularCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setProximaNovaRegTypeface(context);
    }

    /**
     * Same as the other constructors, but it also forwards a default style resource; the font is
     * still applied last.
     */
    public RobotoRegularCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setProximaNovaRegTypeface(context);
    }

    /**
     * Loads the font_lato resource through ResourcesCompat.getFont on every call, because this
     * class keeps no cached copy.
     */
    private void setProximaNovaRegTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.font_lato));
    }
}
