/*
 * Configures a TextView from XML. loadFromAttributes reads per-side compound drawable tints, then
 * text appearance, first from the textAppearance reference and then from the view's own style, and
 * finally hands auto-size attributes to an AppCompatTextViewAutoSizeHelper. The typeface chosen
 * while reading appearances is kept in fontTypeface and textStyle, which applyTextAppearance and
 * the async font callback reuse. Tints gathered in loadFromAttributes are applied later by
 * applyCompoundDrawablesTints, so it must run first for any tint to exist. The auto-size methods
 * forward to the helper, and onLayout and setTextSize act only when the platform lacks built-in
 * auto-size.
 */
package unnamed;


import android.support.v7.widget.AppCompatTextViewAutoSizeHelper;
import android.support.v7.widget.TintInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.AutoSizeableTextView;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.TintTypedArray;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Applies compat text appearance, compound drawable tints and auto-size settings to a TextView.
 **/
public class TextViewHelper {

    final TextView view;
    /**
     * Per-side tint records built by loadFromAttributes. Each stays null when that side has no
     * drawable attribute or no tint list, and applyCompoundDrawablesTints skips null ones.
     */
    private TintInfo leftDrawableTint;
    private TintInfo topDrawableTint;
    private TintInfo rightDrawableTint;
    private TintInfo bottomDrawableTint;
    /**
     * Typeface picked while reading appearances. It stays null when none was resolved, and in that
     * case the view's typeface is left alone.
     */
    private Typeface fontTypeface;
    private int textStyle = Typeface.NORMAL;
    /**
     * True when a font family was given but getFont returned no typeface, which lets the async
     * callback apply the font when it arrives.
     */
    private boolean isFallbackTypeface;

    private final AppCompatTextViewAutoSizeHelper autoSizeHelper;

    /** Picks the helper suited to the running API level. */
    public static TextViewHelper create(TextView textView) {
        // Returns DrawableTextHelper on API 17 and above, and this class on older versions.
        if (Build.VERSION.SDK_INT >= 17) {
            return new DrawableTextHelper(textView);
        }
        return new TextViewHelper(textView);
    }

    public TextViewHelper(TextView view) {
        this.view = view;
        autoSizeHelper = new AppCompatTextViewAutoSizeHelper(this.view);
    }

    @SuppressLint("NewApi")
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final Context context = view.getContext();
        final AppCompatDrawableManager drawableManager = AppCompatDrawableManager.get();

        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs,
                R.styleable.AppCompatTextHelper, defStyleAttr, 0);

        final int ap = a.getResourceId(R.styleable.AppCompatTextHelper_android_textAppearance, -1);
        // Each side gets a TintInfo only when its drawable attribute is present; the resource id
        // defaults to 0 if it can't be resolved.
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableLeft)) {
            leftDrawableTint = createTintInfo(context, drawableManager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableLeft, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableTop)) {
            topDrawableTint = createTintInfo(context, drawableManager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableTop, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableRight)) {
            rightDrawableTint = createTintInfo(context, drawableManager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableRight, 0));
        }
        if (a.hasValue(R.styleable.AppCompatTextHelper_android_drawableBottom)) {
            bottomDrawableTint = createTintInfo(context, drawableManager,
                    a.getResourceId(R.styleable.AppCompatTextHelper_android_drawableBottom, 0));
        }
        // The first typed array is recycled here, so nothing may read from it after this point.
        a.recycle();

        // Set when the current transformation method is a PasswordTransformationMethod; in that
        // case no textAllCaps value is read or applied.
        boolean useAllCapsTransformation = view.getTransformationMethod()
                instanceof PasswordTransformationMethod;

        ColorStateList textColor = null;
        ColorStateList textColorHint = null;
        ColorStateList textColorLink = null;
        boolean allCaps = false;
        boolean allCapsSet = false;
        if (ap != -1) {
            final TintTypedArray appearance = TintTypedArray.obtainStyledAttributes(
                    context, ap, R.styleable.TextAppearance);
            // All-caps from the appearance is recorded but applied only at the end, after the
            // style has had a chance to override it.
            if (!useAllCapsTransformation && appearance.hasValue(
                    R.styleable.TextAppearance_textAllCaps)) {
                allCapsSet = true;
                allCaps = appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
            }

            applyTextAppearanceAttributes(context, appearance);

            // Colors are gathered only below API 23; from 23 on they are not read here at all.
            if (Build.VERSION.SDK_INT < 23) {
                if (appearance.hasValue(R.styleable.TextAppearance_android_textColor)) {
                    textColor = appearance.getColorStateList(
                            R.styleable.TextAppearance_android_textColor);
                }
                if (appearance.hasValue(R.styleable.TextAppearance_android_textColorHint)) {
                    textColorHint = appearance.getColorStateList(
                            R.styleable.TextAppearance_android_textColorHint);
                }
                if (appearance.hasValue(R.styleable.TextAppearance_android_textColorLink)) {
                    textColorLink = appearance.getColorStateList(
                            R.styleable.TextAppearance_android_textColorLink);
                }
            }
            appearance.recycle();
        }

        // Read the style along with its TextAppearance attributes that overrides ap above.
        final TintTypedArray a1 = TintTypedArray.obtainStyledAttributes(context, attrs,
                R.styleable.TextAppearance, defStyleAttr, 0);
        if (!useAllCapsTransformation && a1.hasValue(R.styleable.TextAppearance_textAllCaps)) {
            allCapsSet = true;
            allCaps = a1.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        }

        // Values found here replace those from the appearance above, since the style is read
        // second.
        if (Build.VERSION.SDK_INT < 23) {
            if (a1.hasValue(R.styleable.TextAppearance_android_textColor)) {
                textColor = a1.getColorStateList(R.styleable.TextAppearance_android_textColor);
            }
            if (a1.hasValue(R.styleable.TextAppearance_android_textColorHint)) {
                textColorHint = a1.getColorStateList(R.styleable.TextAppearance_android_textColorHint);
            }
            if (a1.hasValue(R.styleable.TextAppearance_android_textColorLink)) {
                textColorLink = a1.getColorStateList(R.styleable.TextAppearance_android_textColorLink);
            }
        }
        // Called after the appearance's own call, so a textStyle or font in the style overrides
        // the appearance's.
        applyTextAppearanceAttributes(context, a1);
        a1.recycle();

        // Each color is applied only if some source set it, leaving the view's current color
        // otherwise.
        if (textColor != null) {
            view.setTextColor(textColor);
        }
        if (textColorHint != null) {
            view.setHintTextColor(textColorHint);
        }
        if (textColorLink != null) {
            view.setLinkTextColor(textColorLink);
        }
        if (!useAllCapsTransformation && allCapsSet) {
            setAllCaps(allCaps);
        }

        // textStyle goes along with the typeface; for example, BOLD from the style with a serif
        // family gives a bold serif face.
        if (fontTypeface != null) {
            view.setTypeface(fontTypeface, textStyle);
        }

        // Auto-size attributes are read only now, after the appearance work, and the helper keeps
        // them for the forwarding methods below.
        autoSizeHelper.loadFromAttributes(attrs, defStyleAttr);

        // On platforms with built-in auto-size, the helper's values are copied to the view so the
        // framework does the sizing; an empty size list skips this.
        if (AutoSizeableTextView.PLATFORM_SUPPORTS_AUTOSIZE
                && autoSizeHelper.getAutoSizeTextType() != TextView.AUTO_SIZE_TEXT_TYPE_NONE) {
            // Delegate auto-size functionality to the framework implementation.
            final int[] autoSizeTextSizesInPx = autoSizeHelper.getAutoSizeTextAvailableSizes();
            if (autoSizeTextSizesInPx.length > 0) {
                // The choice checks the view's own step granularity. Any value but -1 uses min,
                // max and step from the helper; otherwise the helper's size list is passed in
                // pixels.
                if (view.getAutoSizeStepGranularity() != -1) {
                    // Configure auto-size with an uniform decided granularity.
                    view.setAutoSizeTextTypeUniformWithConfiguration(autoSizeHelper.getAutoSizeMinTextSize(),
                            autoSizeHelper.getAutoSizeMaxTextSize(), autoSizeHelper.getAutoSizeStepGranularity(),
                            TypedValue.COMPLEX_UNIT_PX);
                } else {
                    // Configure auto-size with custom sizes.
                    view.setAutoSizeTextTypeUniformWithPresetSizes(
                            autoSizeTextSizesInPx, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        }
    }

    /**
     * Reads textStyle and the font from one appearance-style array into the shared fields.
     * loadFromAttributes calls it twice, once per source, and applyTextAppearance calls it once.
     */
    private void applyTextAppearanceAttributes(Context context, TintTypedArray a) {
        // The current textStyle is the default, so an appearance without textStyle keeps the
        // earlier value.
        textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, textStyle);

        // Create a Typeface from XML, if we can.

        if (a.hasValue(R.styleable.TextAppearance_android_fontFamily)
                || a.hasValue(R.styleable.TextAppearance_fontFamily)) {
            // fontTypeface is reset so a font from an earlier appearance can't survive a new
            // family attribute.
            fontTypeface = null;

            // Prefer the app namespace fontFamily over the android one.
            final int fontFamilyId;
            if (a.hasValue(R.styleable.TextAppearance_fontFamily)) {
                fontFamilyId = R.styleable.TextAppearance_fontFamily;
            } else {
                fontFamilyId = R.styleable.TextAppearance_android_fontFamily;
            }

            // A restricted context skips resource loading and goes straight to the family-name
            // lookup below.
            if (!context.isRestricted()) {
                // The callback holds the view only weakly, so a slow font load does not keep the
                // view alive.
                final WeakReference<TextView> textViewWeak = new WeakReference<TextView>(view);
                final ResourcesCompat.FontCallback replyCallback =
                        new ResourcesCompat.FontCallback() {
                            @Override
                            public void onFontRetrieved(Typeface typeface) {
                                applyFontToView(textViewWeak, typeface);
                            }

                            @Override
                            public void onFontRetrievalFailed(int reason) {
                                // Do nothing.
                            }
                        };
                try {
                    // A null result sets isFallbackTypeface, which is what lets onFontRetrieved
                    // apply a font later.
                    final Typeface typeface = a.getFont(fontFamilyId, textStyle, replyCallback);
                    if (typeface != null) {
                        fontTypeface = typeface;
                    }
                    isFallbackTypeface = fontTypeface == null;
                } catch (UnsupportedOperationException | Resources.NotFoundException ex) {
                    // Expected if it is not a font resource.
                }
            }

            // Try with String. This is done if
            //    a) the context is restricted, or
            //    b) UnsupportedOperationException was thrown or
            //    c) Resources.NotFoundException was thrown or
            //    d) the font could not be retrieved
            if (fontTypeface == null) {
                // The string form, for example a family name such as sans-serif, is used with the
                // current textStyle; a null string leaves fontTypeface null.
                final String familyName = a.getString(fontFamilyId);
                if (familyName != null) {
                    fontTypeface = Typeface.create(familyName, textStyle);
                }
            }
        } else if (a.hasValue(R.styleable.TextAppearance_android_typeface)) {
            isFallbackTypeface = false;
            // Values 1, 2 and 3 select sans serif, serif and monospace; any other value leaves
            // fontTypeface as it was.
            final int typefaceIndex = a.getInt(R.styleable.TextAppearance_android_typeface, 1);
            switch (typefaceIndex) {
                case 1:
                    fontTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    fontTypeface = Typeface.SERIF;
                    break;
                case 3:
                    fontTypeface = Typeface.MONOSPACE;
                    break;
            }
        }
    }

    private void applyFontToView(final WeakReference<TextView> textViewWeak,
            final Typeface typeface) {
        // Only a font that could not be obtained at once is replaced; if a typeface was already
        // set synchronously, the late result is ignored.
        if (isFallbackTypeface) {
            fontTypeface = typeface;
            final TextView textView = textViewWeak.get();
            if (textView != null) {
                textView.setTypeface(typeface, textStyle);
            }
        }
    }

    /**
     * Applies one appearance resource at runtime: all-caps, text color below API 23, then the
     * style and font. Unlike loadFromAttributes, it doesn't check for a password transformation
     * and touches no hint or link color.
     */
    public void applyTextAppearance(Context context, int resId) {
        final TintTypedArray appearance = TintTypedArray.obtainStyledAttributes(context, resId,
                R.styleable.TextAppearance);

        if (appearance.hasValue(R.styleable.TextAppearance_textAllCaps)) {
            setAllCaps(appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false));
        }
        if (Build.VERSION.SDK_INT < 23
                && appearance.hasValue(R.styleable.TextAppearance_android_textColor)) {
            final ColorStateList textColor = appearance.getColorStateList(
                    R.styleable.TextAppearance_android_textColor);
            if (textColor != null) {
                view.setTextColor(textColor);
            }
        }

        applyTextAppearanceAttributes(context, appearance);
        appearance.recycle();

        // A typeface kept from an earlier call is reapplied too, now with the possibly new
        // textStyle.
        if (fontTypeface != null) {
            view.setTypeface(fontTypeface, textStyle);
        }
    }

    public void setAllCaps(boolean allCaps) {
        view.setAllCaps(allCaps);
    }

    public void applyCompoundDrawablesTints() {
        // Nothing happens unless loadFromAttributes created at least one tint.
        if (leftDrawableTint != null || topDrawableTint != null
                || rightDrawableTint != null || bottomDrawableTint != null) {
            // The array holds the left, top, right and bottom drawables in that order, matching
            // the four tint fields.
            final Drawable[] compoundDrawables = view.getCompoundDrawables();
            applyCompoundDrawableTint(compoundDrawables[0], leftDrawableTint);
            applyCompoundDrawableTint(compoundDrawables[1], topDrawableTint);
            applyCompoundDrawableTint(compoundDrawables[2], rightDrawableTint);
            applyCompoundDrawableTint(compoundDrawables[3], bottomDrawableTint);
        }
    }

    final void applyCompoundDrawableTint(Drawable drawable, TintInfo info) {
        if (drawable != null && info != null) {
            AppCompatDrawableManager.tintDrawable(drawable, info, view.getDrawableState());
        }
    }

    protected static TintInfo createTintInfo(Context context,
            AppCompatDrawableManager drawableManager, int drawableId) {
        // With no tint list for this drawable id, null is returned, so that side is never tinted.
        final ColorStateList tintList = drawableManager.getTintList(context, drawableId);
        if (tintList != null) {
            final TintInfo tintInfo = new TintInfo();
            tintInfo.d = true;
            tintInfo.a = tintList;
            return tintInfo;
        }
        return null;
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Compat sizing runs on layout only when the platform lacks auto-size; otherwise the
        // framework, configured in loadFromAttributes, sizes the text.
        if (!AutoSizeableTextView.PLATFORM_SUPPORTS_AUTOSIZE) {
            autoSizeText();
        }
    }

    public void setTextSize(int unit, float size) {
        // The size is forwarded only when the platform lacks auto-size and compat auto-size is
        // off; in every other case this call does nothing here.
        if (!AutoSizeableTextView.PLATFORM_SUPPORTS_AUTOSIZE && !isAutoSizeEnabled()) {
            setTextSizeInternal(unit, size);
        }
    }

    public void autoSizeText() {
        autoSizeHelper.autoSizeText();
    }

    public boolean isAutoSizeEnabled() {
        return autoSizeHelper.isAutoSizeEnabled();
    }

    private void setTextSizeInternal(int unit, float size) {
        autoSizeHelper.setTextSizeInternal(unit, size);
    }

    /**
     * Forwards to the helper, which keeps the type and sizes read back by the getters below.
     */
    public void setAutoSizeType(int autoSizeType) {
        autoSizeHelper.setAutoSizeTextTypeWithDefaults(autoSizeType);
    }

    public void setAutoSizeConfiguration(int autoSizeMinTextSize, int autoSizeMaxTextSize,
            int autoSizeStepGranularity, int unit) throws IllegalArgumentException {
        autoSizeHelper.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize,
                autoSizeStepGranularity, unit);
    }

    public void setAutoSizePresetSizes(int[] presetSizes, int unit) throws IllegalArgumentException {
        autoSizeHelper.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public int getAutoSizeType() {
        return autoSizeHelper.getAutoSizeTextType();
    }

    public int getAutoSizeStepGranularity() {
        return autoSizeHelper.getAutoSizeStepGranularity();
    }

    public int getAutoSizeMinTextSize() {
        return autoSizeHelper.getAutoSizeMinTextSize();
    }

    public int getAutoSizeMaxTextSize() {
        return autoSizeHelper.getAutoSizeMaxTextSize();
    }

    public int[] getAutoSizeTextAvailableSizes() {
        return autoSizeHelper.getAutoSizeTextAvailableSizes();
    }
}
