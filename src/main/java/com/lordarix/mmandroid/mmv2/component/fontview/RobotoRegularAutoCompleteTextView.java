/*
 * Auto-complete text field that draws its text with the font_lato font resource and always filters
 * suggestions with an empty constraint. The three constructors set the font after the parent
 * constructor has run, skipping it in the layout editor's edit mode. performFiltering is the one
 * point where typed text reaches the suggestion filter.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

public class RobotoRegularAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private Typeface typeface;

    public RobotoRegularAutoCompleteTextView(Context context) {
        super(context);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    public RobotoRegularAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    public RobotoRegularAutoCompleteTextView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);

        if (!isInEditMode()) {
            setTypeface(loadTypeface(context));
        }
    }

    /**
     * Cached in this instance's field, so each new view fetches the font once.
     */
    private Typeface loadTypeface(Context context) {
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.font_lato);
        }
        return typeface;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // The typed text is ignored; filtering always runs with an empty string
        String filterText = "";
        // The attached adapter's filter gets the same empty constraint each time filtering is
        // triggered, so the suggestions shown depend on how that filter treats an empty string,
        // not on what was typed.
        super.performFiltering(filterText, keyCode);
    }
}
