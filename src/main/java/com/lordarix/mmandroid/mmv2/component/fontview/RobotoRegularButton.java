/*
 * Button from the com.rey.material library that sets the font_lato font resource as its typeface
 * at the end of each of its three constructors, whichever one the inflater or caller uses.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;
import com.rey.material.widget.Button;

public class RobotoRegularButton extends Button {

    public RobotoRegularButton(Context context) {
        super(context);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRobotoRegularTypeface(context);
    }

    /**
     * Loads font_lato through ResourcesCompat.getFont, which also resolves font resources on older
     * API levels; it runs after super, so it replaces any typeface the superclass set from
     * attributes.
     */
    private void setRobotoRegularTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.font_lato));
    }
}
