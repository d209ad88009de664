/*
 * Rewrites the drawables a ProgressBar reads from its style so that bitmap images are drawn as
 * horizontally repeating tiles in rounded rectangles. applyStyledAttributes reads the
 * indeterminate and progress drawables. The progress drawable goes through wrapDrawable, which
 * recurses into wrapped and layered drawables and turns each bitmap into a shader-filled
 * ShapeDrawable, clipped when it fills a progress layer. The indeterminate drawable goes through
 * tileAnimationFrames, which rebuilds an animation from wrapped, clipped frames. The first bitmap
 * met is kept in tileBitmap.
 */
package unnamed;


import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.support.v4.graphics.drawable.WrappedDrawable;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class ProgressBarTintHelper {

  /**
   * The order matters, because getDrawableIfKnown(0) and getDrawableIfKnown(1) index into this
   * array.
   */
  private static final int[] TINT_ATTRS = {
      android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable
  };

  private final ProgressBar progressBar;

  private Bitmap tileBitmap;

  public ProgressBarTintHelper(ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  public void applyStyledAttributes(AttributeSet attrs, int defStyleAttr) {
    final TintTypedArray array = TintTypedArray.obtainStyledAttributes(progressBar.getContext(), attrs,
        TINT_ATTRS, defStyleAttr, 0);

    Drawable drawable;
    // A null result skips the setter, so the progress bar keeps its current drawable.
    if ((drawable = array.getDrawableIfKnown(0)) != null) {
      progressBar.setIndeterminateDrawable(tileAnimationFrames(drawable));
    }
    if ((drawable = array.getDrawableIfKnown(1)) != null) {
      progressBar.setProgressDrawable(wrapDrawable(drawable, false));
    }

    // Returns the styled attribute array once both drawables have been read.
    array.recycle();
  }

  private Drawable wrapDrawable(Drawable d, boolean shaderDrawable) {
    if (d instanceof WrappedDrawable) {
      final WrappedDrawable wrappedDrawable = (WrappedDrawable) d;
      final Drawable inner = wrappedDrawable.getWrappedDrawable();
      if (inner != null) {
        wrappedDrawable.setWrappedDrawable(wrapDrawable(inner, shaderDrawable));
      }
    } else if (d instanceof LayerDrawable) {
      final LayerDrawable ld = (LayerDrawable) d;
      final int N = ld.getNumberOfLayers();
      final Drawable[] layers = new Drawable[N];

      for (int i = 0; i < N; i++) {
        final int id = ld.getId(i);
        // Only the progress and secondary progress layers are clipped, so they follow the level
        // while other layers are drawn whole.
        layers[i] = wrapDrawable(ld.getDrawable(i), id == android.R.id.progress
            || id == android.R.id.secondaryProgress);
      }

      final LayerDrawable newLd = new LayerDrawable(layers);

      // The new LayerDrawable gets the same id at each index, so lookups by android.R.id.progress
      // still find the matching layer.
      for (int i = 0; i < N; i++) {
        newLd.setId(i, ld.getId(i));
      }

      return newLd;
    } else if (d instanceof BitmapDrawable) {
      final Bitmap tileBitmap = ((BitmapDrawable) d).getBitmap();
      // Only the first bitmap is stored. Later bitmaps are still tiled but are not kept.
      if (this.tileBitmap == null) {
        this.tileBitmap = tileBitmap;
      }

      final ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
      final BitmapShader bitmapShader =
          new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
      shapeDrawable.getPaint().setShader(bitmapShader);
      // Carries the original bitmap's color filter over to the new paint.
      shapeDrawable.getPaint().setColorFilter(((BitmapDrawable) d).getPaint().getColorFilter());

      // For example, a bitmap in a progress layer becomes a ClipDrawable that clips horizontally
      // from the left edge, while the same bitmap in any other layer stays an unclipped
      // ShapeDrawable.
      return (shaderDrawable ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
          ClipDrawable.HORIZONTAL) : shapeDrawable);
    }

    // Any other drawable type is returned unchanged.
    return d;
  }

  private Drawable tileAnimationFrames(Drawable d) {
    if (d instanceof AnimationDrawable) {
      final AnimationDrawable animationDrawable = (AnimationDrawable) d;
      final int N = animationDrawable.getNumberOfFrames();
      final AnimationDrawable newDrawable = new AnimationDrawable();
      newDrawable.setOneShot(animationDrawable.isOneShot());

      for (int i = 0; i < N; i++) {
        Drawable frame = animationDrawable.getFrame(i);
        frame = wrapDrawable(frame, true);
        // 10000 is the top drawable level, so each clipped frame shows in full.
        frame.setLevel(10000);
        newDrawable.addFrame(frame, animationDrawable.getDuration(i));
      }

      newDrawable.setLevel(10000);
      d = newDrawable;
    }
    return d;
  }

  private Shape createRoundRectShape() {
    // The eight values are the x and y radius for each of the four corners, all set to 5.
    final float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
    return new RoundRectShape(r, null, null);
  }

  public Bitmap getTileBitmap() {
    return tileBitmap;
  }
}
