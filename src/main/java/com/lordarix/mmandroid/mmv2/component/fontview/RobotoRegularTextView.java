/*
 * AppCompat text view that sets the font_lato font resource as its typeface in each constructor,
 * except when drawn by the layout editor. It keeps the loaded typeface in a field, so the font is
 * fetched at most once per view.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

/**
 * Customized TextView for font Lato
 *
 */
public class RobotoRegularTextView extends AppCompatTextView {

    /**
     * Null until loadTypeface first runs, and it stays null in edit mode.
     */
    private Typeface typeface;

    public RobotoRegularTextView(Context context) {
        super(context);

        // isInEditMode is true in the layout editor preview, where no font is loaded and the
        // default typeface stays.
        if(!isInEditMode())
            setTypeface(loadTypeface(context));
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if(!isInEditMode())
            setTypeface(loadTypeface(context));
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(!isInEditMode())
            setTypeface(loadTypeface(context));
    }

    private Typeface loadTypeface(Context context) {
        if(typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.font_lato);
        }

        return typeface;
    }
}
