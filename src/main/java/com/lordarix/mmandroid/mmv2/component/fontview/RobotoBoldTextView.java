/*
 * The three constructors, for code, XML, and XML with a default style, each set the font after the
 * parent constructor has run. In the layout editor's edit mode the font is not loaded and the view
 * keeps its default typeface. The lookup goes through loadTypeface, which fetches the resource
 * once per view.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

/**
 * Custom TextView yang mana font diatur menggunakan lato bold
 */
public class RobotoBoldTextView extends AppCompatTextView {

    private Typeface typeface;

    public RobotoBoldTextView(Context context) {
        super(context);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    public RobotoBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    public RobotoBoldTextView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    /**
     * The field starts null in each new instance, so the first call per view always reaches
     * ResourcesCompat.
     */
    private Typeface loadTypeface(Context context) {
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.font_lato_bold);
        }
        return typeface;
    }

}
