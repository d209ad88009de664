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
public class RoundRectDrawableDelegateImpl implements gk {
    /**
     * A single reused square for all four corner arcs, so drawing allocates nothing.
     */
    private final RectF bounds;

    public RoundRectDrawableDelegateImpl() {
        this.bounds = new RectF();
    }

    // Installs the shared renderer that draws the rounded rectangle from four corner arcs and filling strips
    @Override
    public void a() {
        // Writes a static field on RoundRectDrawableWithShadow, shared across the process rather than held per host.
        RoundRectDrawableWithShadow.renderer = new RoundRectDrawableWithShadow.Renderer() {
            @Override
            public void draw(Canvas canvas, RectF bounds, float radius, Paint paint) {
                // For bounds 100x60 and radius 8: d = 16, edgeHorizontal = 83, edgeVertical = 43.
                float d = 2.0F * radius;
                float edgeHorizontal = bounds.width() - d - 1.0F;
                float edgeVertical = bounds.height() - d - 1.0F;
                int saveTopLeft;
                // Corners under one pixel are skipped, leaving only the middle band.
                if (radius >= 1.0F) {
                    // The arc square reaches half a pixel past the radius; radius 8 gives -8.5 to
                    // 8.5.
                    float halfEdge = radius + 0.5F;
                    RoundRectDrawableDelegateImpl.this.bounds.set(-halfEdge, -halfEdge, halfEdge, halfEdge);
                    saveTopLeft = canvas.save();
                    canvas.translate(bounds.left + halfEdge, bounds.top + halfEdge);
                    // Top-left quarter from 180° to 270°; each translate-and-rotate that follows
                    // moves the same arc onto the next corner clockwise.
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(edgeHorizontal, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(edgeVertical, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    canvas.translate(edgeHorizontal, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(RoundRectDrawableDelegateImpl.this.bounds, 180.0F, 90.0F, true, paint);
                    // Returns to the unrotated canvas before the straight strips are drawn.
                    canvas.restoreToCount(saveTopLeft);
                    // Top and bottom strips between the corners, widened by one pixel on each side
                    // to overlap the arcs.
                    canvas.drawRect(bounds.left + halfEdge - 1.0F, bounds.top, bounds.right - halfEdge + 1.0F, bounds.top + halfEdge, paint);
                    canvas.drawRect(bounds.left + halfEdge - 1.0F, bounds.bottom - halfEdge, bounds.right - halfEdge + 1.0F, bounds.bottom, paint);
                }
                // Full-width band between the corner rows, drawn even when the corners are
                // skipped.
                canvas.drawRect(bounds.left, bounds.top + radius, bounds.right, bounds.bottom - radius, paint);
            }
        };
    }

    @Override
    public void a(CardViewDelegate host, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // The drawable is configured before it is installed, then f recomputes size and padding.
        RoundRectDrawableWithShadow drawable = createRoundRectDrawable(context, backgroundColor, radius, elevation, maxElevation);
        drawable.a(host.getPreventCornerOverlap());
        host.setCardBackground(drawable);
        f(host);
    }

    private RoundRectDrawableWithShadow createRoundRectDrawable(Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        return new RoundRectDrawableWithShadow(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }

    @Override
    public void f(CardViewDelegate host) {
        Rect shadowPadding = new Rect();
        getDelegate(host).a(shadowPadding);
        // Values from b and c are rounded up before reaching the host; 12.2 becomes 13.
        host.setMinWidthHeightInternal((int) Math.ceil((double) b(host)), (int) Math.ceil((double) c(host)));
        host.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
    }

    @Override
    public void g(CardViewDelegate host) {
    }

    @Override
    public void h(CardViewDelegate host) {
        // Pushes host.getPreventCornerOverlap() into the drawable again, then refreshes size and padding.
        getDelegate(host).a(host.getPreventCornerOverlap());
        f(host);
    }

    @Override
    public void a(CardViewDelegate host, ColorStateList backgroundColor) {
        getDelegate(host).a(backgroundColor);
    }

    @Override
    public ColorStateList i(CardViewDelegate host) {
        return getDelegate(host).f();
    }

    @Override
    public void a(CardViewDelegate host, float radius) {
        // Radius, elevation and max elevation change the drawable's extent, so f runs afterwards;
        // the color setter skips it.
        getDelegate(host).a(radius);
        f(host);
    }

    @Override
    public float d(CardViewDelegate host) {
        return getDelegate(host).a();
    }

    @Override
    public void c(CardViewDelegate host, float maxElevation) {
        getDelegate(host).b(maxElevation);
        f(host);
    }

    @Override
    public float e(CardViewDelegate host) {
        return getDelegate(host).b();
    }

    @Override
    public void b(CardViewDelegate host, float elevation) {
        getDelegate(host).c(elevation);
        f(host);
    }

    @Override
    public float a(CardViewDelegate host) {
        return getDelegate(host).c();
    }

    @Override
    public float b(CardViewDelegate host) {
        return getDelegate(host).d();
    }

    @Override
    public float c(CardViewDelegate host) {
        return getDelegate(host).e();
    }

    private RoundRectDrawableWithShadow getDelegate(CardViewDelegate host) {
        // Throws ClassCastException if host.getCardBackground() returns anything other than a RoundRectDrawableWithShadow.
        return (RoundRectDrawableWithShadow) host.getCardBackground();
    }
}
