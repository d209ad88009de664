/*
 * Draws a card's rounded background with a shadow through RoundRectDrawableWithShadow. initStatic
 * installs a process-wide renderer for that drawable, and initialize installs a configured
 * drawable on the host. The drawable is the shared state: the host stores it, and every other
 * method reads it back through getDelegate. Setters that change the radius or shadow size then run
 * updatePadding, which copies the drawable's minimum size and shadow padding onto the host.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Installs a RoundRectDrawableWithShadow drawable on the host and keeps the host's size and padding in step with it.
 */
public class RoundRectDrawableDelegateImpl implements CardViewImpl {
    /**
     * Scratch square reused by the renderer for each corner arc, so drawing creates no new RectF.
     */
    private final RectF bounds;

    public RoundRectDrawableDelegateImpl() {
        this.bounds = new RectF();
    }

    // Installs the shared renderer that draws the rounded rectangle from four corner arcs and filling strips
    @Override
    public void initStatic() {
        // Writes a static field on RoundRectDrawableWithShadow, shared across the process rather than held per host.
        RoundRectDrawableWithShadow.renderer = new RoundRectDrawableWithShadow.Renderer() {
            // The parameter bounds is the area to fill; the field with the same name is reached as
            // RoundRectDrawableDelegateImpl.this.bounds.
            @Override
            public void draw(Canvas canvas, RectF bounds, float radius, Paint paint) {
                float d = 2.0F * radius;
                // This is the distance between the centres of the two top corner arcs. For bounds
                // of 100 by 50 and a radius of 10 it is 79, and edgeVertical is 29.
                float edgeHorizontal = bounds.width() - d - 1.0F;
                float edgeVertical = bounds.height() - d - 1.0F;
                int saveTopLeft;
                // When the radius is below 1, the corners and strips are skipped and only the
                // middle rectangle is drawn.
                if (radius >= 1.0F) {
                    // Arcs use the radius plus half a pixel. With radius 10 the square spans -10.5
                    // to 10.5, and the first centre sits at 10.5, 10.5.
                    float halfEdge = radius + 0.5F;
                    RoundRectDrawableDelegateImpl.this.bounds.set(-halfEdge, -halfEdge, halfEdge, halfEdge);
                    saveTopLeft = canvas.save();
                    canvas.translate(bounds.left + halfEdge, bounds.top + halfEdge);
                    // Sweeps 90 degrees from 180, the upper-left quarter, and useCenter true
                    // paints it as a filled wedge.
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    // Each translate moves along the current x axis, and each 90 degree rotation
                    // turns that axis clockwise. The same upper-left arc therefore lands on the
                    // next corner, with centres at 89.5,10.5 then 89.5,39.5 then 10.5,39.5 in the
                    // example.
                    canvas.translate(edgeHorizontal, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(edgeVertical, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(edgeHorizontal, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    // Restores the canvas to its state before the corners, undoing every
                    // translation and rotation.
                    canvas.restoreToCount(saveTopLeft);
                    // The top and bottom strips reach one pixel past each arc centre, 9.5 to 90.5
                    // in the example, so they overlap the wedges; the top strip spans 0 to 10.5
                    // and the bottom strip 39.5 to 50.
                    canvas.drawRect(bounds.left + halfEdge - 1.0F, bounds.top, bounds.right - halfEdge + 1.0F, bounds.top + halfEdge, paint);
                    canvas.drawRect(bounds.left + halfEdge - 1.0F, bounds.bottom - halfEdge, bounds.right - halfEdge + 1.0F, bounds.bottom, paint);
                }
                // The middle band spans the full width from top plus radius to bottom minus
                // radius, 10 to 40 in the example, and lies inside the strips, which reach 10.5
                // and 39.5.
                canvas.drawRect(bounds.left, bounds.top + radius, bounds.right, bounds.bottom - radius, paint);
            }
        };
    }

    @Override
    public void initialize(CardViewDelegate host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The drawable is configured before it is installed, then updatePadding recomputes size and padding.
        RoundRectDrawableWithShadow drawable = createRoundRectDrawable(context, backgroundColor, radius, elevation, maxElevation);
        drawable.setAddPaddingForCorners(host.getPreventCornerOverlap());
        // setCardBackground has to come before updatePadding, because updatePadding reads the
        // drawable back from the host through getDelegate.
        host.setCardBackground(drawable);
        updatePadding(host);
    }

    private RoundRectDrawableWithShadow createRoundRectDrawable(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        return new RoundRectDrawableWithShadow(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }

    @Override
    public void updatePadding(CardViewDelegate host) {
        // A new Rect on each call, filled in place by getMaxShadowAndCornerPadding.
        Rect shadowPadding = new Rect();
        getDelegate(host).getMaxShadowAndCornerPadding(shadowPadding);
        // Values from getMinWidth and getMinHeight are rounded up before reaching the host; 12.2 becomes 13.
        host.setMinWidthHeightInternal((int) Math.ceil((double) getMinWidth(host)), (int) Math.ceil((double) getMinHeight(host)));
        // Shadow padding goes to the host separately from the minimum size, in the order left,
        // top, right, bottom.
        host.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public void onCompatPaddingChanged(CardViewDelegate host) {
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate host) {
        // Pushes host.getPreventCornerOverlap() into the drawable again, then refreshes size and padding.
        getDelegate(host).setAddPaddingForCorners(host.getPreventCornerOverlap());
        updatePadding(host);
    }

    @Override
    public void setBackgroundColor(CardViewDelegate host, ColorStateList backgroundColor) {
        getDelegate(host).setColor(backgroundColor);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate host) {
        return getDelegate(host).getColor();
    }

    @Override
    public void setRadius(CardViewDelegate host, float radius) {
        // Radius, elevation and max elevation change the drawable's extent, so updatePadding runs afterwards;
        // the color setter skips it.
        getDelegate(host).setCornerRadius(radius);
        updatePadding(host);
    }

    @Override
    public float getRadius(CardViewDelegate host) {
        // The getters read the drawable, so they return the values last set on it; no copy is kept
        // in this class.
        return getDelegate(host).getCornerRadius();
    }

    @Override
    public void setMaxElevation(CardViewDelegate host, float maxElevation) {
        getDelegate(host).setMaxShadowSize(maxElevation);
        updatePadding(host);
    }

    @Override
    public float getMaxElevation(CardViewDelegate host) {
        return getDelegate(host).getMaxShadowSize();
    }

    @Override
    public void setElevation(CardViewDelegate host, float elevation) {
        getDelegate(host).setShadowSize(elevation);
        updatePadding(host);
    }

    @Override
    public float getElevation(CardViewDelegate host) {
        return getDelegate(host).getShadowSize();
    }

    @Override
    public float getMinWidth(CardViewDelegate host) {
        // Both minimum sizes come from the drawable, so they change with the radius and shadow
        // sizes set above.
        return getDelegate(host).getMinWidth();
    }

    @Override
    public float getMinHeight(CardViewDelegate host) {
        return getDelegate(host).getMinHeight();
    }

    private RoundRectDrawableWithShadow getDelegate(CardViewDelegate host) {
        // Throws ClassCastException if host.getCardBackground() returns anything other than a RoundRectDrawableWithShadow.
        return (RoundRectDrawableWithShadow) host.getCardBackground();
    }
}
