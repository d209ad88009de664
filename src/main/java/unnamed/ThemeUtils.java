/*
 * Reads colors and color state lists from the context's theme for a single attribute. It derives a
 * disabled color either from a stateful list's disabled entry or by scaling the attribute's color
 * by the theme's disabledAlpha. Lookups share one static one-element attribute array, and a
 * TypedValue is kept per thread for reuse.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.TintTypedArray;
import android.util.TypedValue;

public class ThemeUtils {
    private static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    /**
     * A negative attribute id in a state set matches when that state is off, so this set means
     * "not enabled".
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};

    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    static final int[] ACTIVATED_STATE_SET = {android.R.attr.state_activated};

    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};

    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};

    static final int[] UNPRESSED_UNFOCUSED_STATE_SET = {-android.R.attr.state_pressed, -android.R.attr.state_focused};

    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Both lookups reuse this array; each call overwrites slot 0 before obtaining the typed array.
     */
    private static final int[] attrIndexArray = new int[1];

    public static int getThemeAttrColor(Context context, int attr) {
        ThemeUtils.attrIndexArray[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, ThemeUtils.attrIndexArray);
        try {
            // getColor falls back to 0, which is transparent, when the attribute is not set; the
            // finally block recycles the array on every path.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        ThemeUtils.attrIndexArray[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, ThemeUtils.attrIndexArray);
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        final ColorStateList csl = getThemeAttrColorStateList(context, attr);
        if (csl != null && csl.isStateful()) {
            // If the CSL is stateful, we'll assume it has a disabled state and use the
            // default color from it
            return csl.getColorForState(ThemeUtils.DISABLED_STATE_SET, csl.getDefaultColor());
        } else {
            // Else, we'll generate the color using disabledAlpha from the theme

            final TypedValue tv = ThemeUtils.getTypedValue();

            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            return modulateColor(context, attr, tv.getFloat());
        }
    }

    private static TypedValue getTypedValue() {
        // The TypedValue is created lazily, once per thread, and then reused by later calls on
        // that thread.
        TypedValue tv = ThemeUtils.typedValueHolder.get();
        if (tv == null) {
            tv = new TypedValue();
            ThemeUtils.typedValueHolder.set(tv);
        }
        return tv;
    }

    static int modulateColor(Context context, int attr, float alpha) {
        final int color = getThemeAttrColor(context, attr);
        // For example, color 0xFF336699 with alpha 0.5 gives round(255 * 0.5) = 128, that is
        // 0x80336699; the RGB part is kept.
        return ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alpha));
    }
}
