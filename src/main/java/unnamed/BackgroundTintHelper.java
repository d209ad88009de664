/*
 * Tracks two tints for a view's background and reapplies the right one to the current background
 * drawable after every change. One tint is looked up from the drawable manager for the background
 * resource; the other is set explicitly through the support setters. loadFromAttributes seeds both
 * from XML, setBackgroundResource and onSetBackgroundDrawable keep the framework tint in step with
 * where the background came from, and applySupportBackgroundTint does the tinting. On API 21, and
 * above it when a framework tint exists, the tint list and mode read back through ViewCompat are
 * applied first; otherwise the support tint wins over the framework one.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.DrawableUtils;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * Applies the support and framework background tints to the background drawable of a view.
 */
public class BackgroundTintHelper {
    private final View view;
    /**
     * Tint derived from the background resource; it is null when the resource has no tint list or
     * the background was set as a drawable.
     */
    private TintInfo frameworkBackgroundTint;
    private final AppCompatDrawableManager drawableManager;
    /**
     * -1 means the background did not come from a resource id.
     */
    private int backgroundResId = -1;
    /**
     * Tint set by the caller; it is created lazily and kept once created, so a later null list
     * still counts as set because mHasTintList stays true.
     */
    private TintInfo supportBackgroundTint;
    /**
     * Reused scratch record, so a color-filter pass does not allocate; it is cleared before every
     * use.
     */
    private TintInfo tempTintInfo;

    public BackgroundTintHelper(View owningView) {
        this.view = owningView;
        this.drawableManager = AppCompatDrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The typed array must be recycled, which is why the reads below sit in a try with a
        // finally.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.view.getContext(), attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);

        try {
            if(a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // Falls back to -1 when the attribute is not a resource reference; the tint lookup
                // then runs with -1.
                this.backgroundResId = a.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList e = this.drawableManager.getTintList(this.view.getContext(), this.backgroundResId);
                if(e != null) {
                    setFrameworkBackgroundTintList(e);
                }
            }

            if(a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(this.view, a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }

            if(a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // An unrecognized mode value parses to the null fallback, and that null is what
                // gets set on the view.
                ViewCompat.setBackgroundTintMode(this.view, DrawableUtils.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), (PorterDuff.Mode)null));
            }
        } finally {
            a.recycle();
        }

    }

    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        // Replaces the framework tint with the one registered for the new resource, or clears it
        // when there is none.
        this.setFrameworkBackgroundTintList(this.drawableManager != null?this.drawableManager.getTintList(this.view.getContext(), resId):null);
        this.applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable background) {
        // A drawable set directly has no resource to look up a tint for, so both the id and the
        // framework tint are reset.
        this.backgroundResId = -1;
        this.setFrameworkBackgroundTintList((ColorStateList)null);
        this.applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if(this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintInfo();
        }

        this.supportBackgroundTint.mTintList = tint;
        this.supportBackgroundTint.mHasTintList = true;
        this.applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return this.supportBackgroundTint != null?this.supportBackgroundTint.mTintList:null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if(this.supportBackgroundTint == null) {
            this.supportBackgroundTint = new TintInfo();
        }

        this.supportBackgroundTint.mTintMode = tintMode;
        this.supportBackgroundTint.mHasTintMode = true;
        this.applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.supportBackgroundTint != null?this.supportBackgroundTint.mTintMode:null;
    }

    public void applySupportBackgroundTint() {
        Drawable background = this.view.getBackground();
        if(background != null) {
            // When the color-filter path applies something, that result is final; otherwise the
            // code falls through to the support-then-framework order.
            if(this.shouldApplyFrameworkTintUsingColorFilter() && this.applyFrameworkTintUsingColorFilter(background)) {
                return;
            }

            // The support tint takes precedence; the framework tint is used only when no support
            // tint was ever set.
            if(this.supportBackgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background, this.supportBackgroundTint, this.view.getDrawableState());
            } else if(this.frameworkBackgroundTint != null) {
                AppCompatDrawableManager.tintDrawable(background, this.frameworkBackgroundTint, this.view.getDrawableState());
            }

        }
    }

    void setFrameworkBackgroundTintList(ColorStateList tint) {
        if(tint != null) {
            if(this.frameworkBackgroundTint == null) {
                this.frameworkBackgroundTint = new TintInfo();
            }

            this.frameworkBackgroundTint.mTintList = tint;
            this.frameworkBackgroundTint.mHasTintList = true;
        } else {
            this.frameworkBackgroundTint = null;
        }

        this.applySupportBackgroundTint();
    }

    private boolean shouldApplyFrameworkTintUsingColorFilter() {
        int sdk = Build.VERSION.SDK_INT;
        // For example, API 19 gives false, API 21 always gives true, and API 23 gives true only
        // when a framework tint is present.
        return sdk > 21?this.frameworkBackgroundTint != null:sdk == 21;
    }

    private boolean applyFrameworkTintUsingColorFilter(Drawable background) {
        if(this.tempTintInfo == null) {
            this.tempTintInfo = new TintInfo();
        }

        TintInfo info = this.tempTintInfo;
        info.clear();
        ColorStateList tintList = ViewCompat.getBackgroundTintList(this.view);
        if(tintList != null) {
            info.mHasTintList = true;
            info.mTintList = tintList;
        }

        PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(this.view);
        if(tintMode != null) {
            info.mHasTintMode = true;
            info.mTintMode = tintMode;
        }

        // When ViewCompat reports neither a list nor a mode there is nothing to apply, and the
        // caller falls back to its own tint records.
        if(!info.mHasTintList && !info.mHasTintMode) {
            return false;
        } else {
            AppCompatDrawableManager.tintDrawable(background, info, this.view.getDrawableState());
            return true;
        }
    }

}
