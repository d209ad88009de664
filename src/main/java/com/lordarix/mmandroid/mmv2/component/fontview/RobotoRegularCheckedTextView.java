/*
 * AppCompat checked text view that sets the font_lato font resource as its typeface at the end of
 * each constructor and again after every input type change.
 */
package com.lordarix.mmandroid.mmv2.component.fontview;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;

public class RobotoRegularCheckedTextView extends AppCompatCheckedTextView {

    public RobotoRegularCheckedTextView(Context context) {
        super(context);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRobotoRegularTypeface(context);
    }

    public RobotoRegularCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRobotoRegularTypeface(context);
    }

    /**
     * TextView.setInputType can replace the typeface, for example with monospace for password
     * types, so font_lato is set again after the superclass call.
     */
    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        setRobotoRegularTypeface(getContext());
    }


    private void setRobotoRegularTypeface(Context context) {
        setTypeface(ResourcesCompat.getFont(context, R.font.font_lato));
    }

}
