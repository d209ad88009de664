package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background with its shadow drawn under it: a translucent rounded rectangle dropped by
 * the shadow size, then the card face inset by the shadow padding. The face is drawn by the shared
 * renderer that the card backend installs. (cardview-v7's own drawable is private to its package;
 * member names are cardview-v7's.)
 */
public class RoundRectDrawableWithShadow extends Drawable {
    /** Draws a rounded rectangle; the card backend installs one for every instance. */
    public interface Renderer {
        void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }

    public static Renderer renderer;

    /** Part of the corner that a straight edge would cut off: 1 - cos(45°). */
    private static final double CORNER_CUT = 1 - Math.cos(Math.toRadians(45));

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF cardBounds = new RectF();
    private final RectF shadowBounds = new RectF();
    private ColorStateList background;
    private float cornerRadius;
    private float shadowSize;
    private float maxShadowSize;
    private boolean addPaddingForCorners = true;

    public RoundRectDrawableWithShadow(Resources resources, ColorStateList backgroundColor, float radius, float shadowSize, float maxShadowSize) {
        this.cornerRadius = radius;
        this.shadowSize = shadowSize;
        this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
        shadowPaint.setColor(Color.argb(0x30, 0, 0, 0));
        setColor(backgroundColor);
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + CORNER_CUT * cornerRadius) : maxShadowSize;
    }

    /** The shadow falls downwards, so it takes half again as much room vertically. */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float shadow = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (shadow + CORNER_CUT * cornerRadius) : shadow;
    }

    /** Whether the padding also keeps content clear of the rounded corners. */
    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    /** The padding that the maximum shadow and the corners need, rounded up. */
    public void getMaxShadowAndCornerPadding(Rect into) {
        int h = (int) Math.ceil(calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        int v = (int) Math.ceil(calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners));
        into.set(h, v, h, v);
    }

    public void setColor(ColorStateList color) {
        background = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
        invalidateSelf();
    }

    public ColorStateList getColor() {
        return background;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setMaxShadowSize(float maxShadowSize) {
        this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public float getMaxShadowSize() {
        return maxShadowSize;
    }

    public void setShadowSize(float shadowSize) {
        this.shadowSize = shadowSize;
        this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public float getShadowSize() {
        return shadowSize;
    }

    /** Two corners side by side, plus the horizontal shadow room. */
    public float getMinWidth() {
        return 2 * (cornerRadius + maxShadowSize);
    }

    /** Two corners one above the other, plus the vertical shadow room. */
    public float getMinHeight() {
        return 2 * (cornerRadius + maxShadowSize * 1.5f);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        cardBounds.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize,
                bounds.right - maxShadowSize, bounds.bottom - maxShadowSize * 1.5f);
        shadowBounds.set(cardBounds);
        shadowBounds.offset(0, shadowSize / 2);
    }

    @Override
    public boolean getPadding(Rect padding) {
        getMaxShadowAndCornerPadding(padding);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (shadowSize > 0) {
            canvas.drawRoundRect(shadowBounds, cornerRadius, cornerRadius, shadowPaint);
        }
        if (renderer != null) {
            renderer.draw(canvas, cardBounds, cornerRadius, paint);
        } else {
            canvas.drawRoundRect(cardBounds, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha * 0x30 / 0xff);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
