/*
 * AutofitTextView that draws its text with the font_lato_bold font resource. Both constructors set
 * the font after the parent has applied the XML attributes, and skip it in the layout editor's
 * edit mode, where the view keeps its default font.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

import me.grantland.widget.AutofitTextView;

public class RobotoBlackAutofitTextView extends AutofitTextView {

    private Typeface typeface;

    public RobotoBlackAutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    public RobotoBlackAutofitTextView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    /**
     * Cached in this instance's field, so each new view fetches the font through ResourcesCompat
     * once.
     */
    private Typeface loadTypeface(Context context) {
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.font_lato_bold);
        }
        return typeface;
    }

}
