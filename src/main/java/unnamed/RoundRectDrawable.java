/*
 * Keeps two copies of the card rectangle: a float one for drawing and a rounded integer one for
 * the outline. updateBounds recomputes both whenever bounds, padding or radius change. The inset
 * comes from RoundRectDrawableWithShadow's padding helpers, with padding taking the place of the
 * maximum shadow size.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background without a drawn shadow: a rounded rectangle in the card's colour, inset by
 * the padding that RoundRectCardViewDelegate stores in it. (cardview-v7's own drawable is private
 * to its package.)
 */
public class RoundRectDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();
    private float radius;
    private float padding;
    private boolean insetForPadding;
    private boolean insetForRadius;
    private ColorStateList background;

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        setColor(backgroundColor);
    }

    public void setPadding(float padding, boolean insetForPadding, boolean insetForRadius) {
        this.padding = padding;
        this.insetForPadding = insetForPadding;
        this.insetForRadius = insetForRadius;
        // Recomputes the inset at once rather than waiting for the next bounds change.
        updateBounds(getBounds());
        invalidateSelf();
    }

    public float getPadding() {
        return padding;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        updateBounds(getBounds());
        invalidateSelf();
    }

    public float getRadius() {
        return radius;
    }

    public void setColor(ColorStateList color) {
        // A null list becomes a fully transparent one, so background is never null afterwards.
        background = color == null ? ColorStateList.valueOf(0) : color;
        // Takes the colour for the current drawable state, falling back to the list's default.
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
        invalidateSelf();
    }

    public ColorStateList getColor() {
        return background;
    }

    private void updateBounds(Rect bounds) {
        boundsF.set(bounds);
        if (insetForPadding) {
            // E.g. padding 4 and radius 8 with insetForRadius give h = 4 + 0.293 × 8 ≈ 6.34 and v
            // = 6 + 2.34 ≈ 8.34; without insetForRadius they are 4 and 6.
            float h = RoundRectDrawableWithShadow.calculateHorizontalPadding(padding, radius, insetForRadius);
            float v = RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, insetForRadius);
            boundsF.inset(h, v);
        }
        // Rounds to the nearest pixel, so the outline matches the drawn shape to within half a
        // pixel.
        boundsF.round(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses the inset integer rect, so outline-based clipping and elevation follow the drawn
        // card rather than the full bounds.
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
