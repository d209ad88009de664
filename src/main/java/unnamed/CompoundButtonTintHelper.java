/*
 * Applies style and runtime tint settings to the button drawable of one CompoundButton.
 * loadAttributes reads the drawable, tint list and tint mode from the style and passes the tints
 * to CompoundButtonCompat. setTintList and setTintMode store their value here and call applyTint,
 * which swaps in a wrapped, mutated copy of the drawable with whichever setting has been made.
 */
package unnamed;


import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.DrawableUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonTintHelper {
    private final CompoundButton button;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * The has-flags tell "set to null" apart from "never set": after a setter call even a null
     * value is applied, while a setting never made is left as the drawable has it.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private boolean skipNextRefresh;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.button.getContext();
        // defStyleRes is 0, so defaults come only from the attribute set and the style named by
        // defStyleAttr.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);

        try {
            if (typedArray.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0);
                // An id of 0 holds no resource reference, so the current drawable is kept.
                if (resourceId != 0) {
                    button.setButtonDrawable(DrawableLoader.load(button.getContext(), resourceId));
                }
            }

            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(this.button,
                        typedArray.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }

            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(this.button,
                        DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a lookup throws.
            typedArray.recycle();
        }
    }

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        this.hasTintList = true;
        this.applyTint();
    }

    public ColorStateList getTintList() {
        return this.tintList;
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.hasTintMode = true;
        this.applyTint();
    }

    public PorterDuff.Mode getTintMode() {
        return this.tintMode;
    }

    /**
     * Alternates on each call: with the flag clear it sets the flag and applies the tint, and the
     * next call only clears it, so of three calls in a row the first and third apply.
     */
    public void toggleRefresh() {
        if (this.skipNextRefresh) {
            this.skipNextRefresh = false;
        } else {
            this.skipNextRefresh = true;
            this.applyTint();
        }

    }

    void applyTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
        // Does nothing while there is no drawable or neither setter has been called.
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // Mutating the wrapped copy keeps this tint out of other users of the same drawable
            // state.
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(buttonDrawable, this.tintList);
            }

            if (this.hasTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, this.tintMode);
            }

            // Copies the button's current state, such as checked or pressed, so a stateful tint
            // shows the right color at once.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(this.button.getDrawableState());
            }

            this.button.setButtonDrawable(buttonDrawable);
        }

    }

    public int addButtonWidth(int width) {
        // Below API 17 the drawable's intrinsic width is added, so 100 with a 32-pixel drawable
        // gives 132; from API 17 on, or with no drawable, the input comes back unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(this.button);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }

        return width;
    }
}
