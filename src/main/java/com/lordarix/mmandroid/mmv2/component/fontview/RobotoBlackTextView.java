/*
 * AppCompatTextView that draws its text with the font_lato_bold font resource. Both constructors,
 * which need an AttributeSet, set the font once the parent has applied the XML attributes, and
 * skip it in the layout editor's edit mode.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

public class RobotoBlackTextView extends AppCompatTextView {

    private Typeface typeface;

    public RobotoBlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    public RobotoBlackTextView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    /**
     * The cache lives in the instance, so every new view looks the font up again through
     * ResourcesCompat.
     */
    private Typeface loadTypeface(Context context) {
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.font_lato_bold);
        }
        return typeface;
    }

}
