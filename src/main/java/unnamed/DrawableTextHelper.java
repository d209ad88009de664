/*
 * Tints the relative start and end compound drawables of a TextView, on top of what TextViewHelper
 * already handles. loadFromAttributes reads drawableStart and drawableEnd from the view's
 * attributes and keeps a TintInfo for each one that is set. applyCompoundDrawablesTints later
 * applies those to the start and end slots, so attributes must be loaded before tints are applied.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Adds tint handling for the relative start and end compound drawables of a TextView.
 */
class DrawableTextHelper extends TextViewHelper {

    /**
     * Each stays null unless its attribute was present, which lets applyCompoundDrawablesTints
     * skip the lookup when neither is set.
     */
    private TintInfo startTint;
    private TintInfo endTint;

    DrawableTextHelper(TextView view) {
        super(view);
    }

    @Override
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        final Context context = view.getContext();

        AppCompatDrawableManager drawableManager = AppCompatDrawableManager.get();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextHelper, defStyleAttr, 0);
        // hasValue guards each read, so an absent attribute leaves its TintInfo null instead of
        // calling createTintInfo with the fallback id 0.
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableStart)) {
            startTint = createTintInfo(context, drawableManager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableStart, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableEnd)) {
            endTint = createTintInfo(context, drawableManager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableEnd, 0));
        }
        // The styled attributes are released once both ids have been read; nothing reads them
        // after this.
        a.recycle();
    }

    /**
     * Set the tint on the compound drawables
     */
    @Override
    void applyCompoundDrawablesTints() {
        super.applyCompoundDrawablesTints();
        if (startTint != null || endTint != null) {
            // relative drawables are ordered start, top, end, bottom
            final Drawable[] compoundDrawables = view.getCompoundDrawablesRelative();
            // getCompoundDrawablesRelative orders slots start, top, end, bottom, so index 0 is
            // start and index 2 is end. Either tint may still be null here when only one attribute
            // was set.
            applyCompoundDrawableTint(compoundDrawables[0], startTint);
            applyCompoundDrawableTint(compoundDrawables[2], endTint);
        }
    }
}
