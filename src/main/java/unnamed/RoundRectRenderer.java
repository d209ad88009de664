/*
 * Installs a renderer for RoundRectDrawableWithShadow that draws each shape as a canvas rounded
 * rectangle, using cornerRadius for both corner radii.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectRenderer extends RoundRectDrawableDelegateImpl {
    @Override
    public void initStatic() {
        // Static, so this replaces any earlier renderer for every RoundRectDrawableWithShadow.
        RoundRectDrawableWithShadow.renderer = new RoundRectDrawableWithShadow.Renderer() {
            @Override
            public void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
