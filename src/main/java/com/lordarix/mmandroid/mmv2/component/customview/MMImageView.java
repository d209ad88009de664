/*
 * Image view that loads every image, plain resource ids included, through Picasso and keeps the
 * configured RequestCreator in the view tag mm_image_ref_id. The lifecycle hooks read that tag.
 * onLayout and onAttachedToWindow replay the stored request into the view. onDetachedFromWindow
 * cancels it and clears the bitmap but keeps the tag for the next attach. Each loader clears the
 * tag, builds and starts the request and stores it, falling back to a placeholder or error
 * resource on an exception; DesiredWidthTransform limits and scales bitmaps for the
 * width-and-scale overload.
 */
package com.lordarix.mmandroid.mmv2.component.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lordarix.mmandroid.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class MMImageView extends AppCompatImageView {

    public MMImageView(Context context) {
        super(context);
    }

    public MMImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MMImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String imageUrl) {
        try {
            // Clearing the tag first means that, if building the request throws, the hooks no
            // longer replay the previous image.
            setTag(R.id.mm_image_ref_id, null);
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.mm_ico_placeholder)
                    .config(Bitmap.Config.ARGB_8888);
            setTag(R.id.mm_image_ref_id, creator);
            creator.into(this);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageFile(String imagePath) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            setTag(R.id.mm_image_rating_id, null);
            RequestCreator creator = Picasso.get().load(new File(imagePath))
                    .placeholder(R.drawable.mm_ico_placeholder)
                    .config(Bitmap.Config.ARGB_8888);
            // This overload stores its request under mm_image_rating_id, which the lifecycle hooks
            // do not read, so the file is not replayed on layout or attach.
            setTag(R.id.mm_image_rating_id, creator);
            creator.into(this);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageUrl(String imageUrl, Callback callback) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .config(Bitmap.Config.ARGB_8888)
                    .placeholder(R.drawable.mm_ico_placeholder);
            // The callback is attached only to this first into call; replays from the hooks call
            // into(this) without it.
            creator.into(this, callback);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageUrl(String imageUrl, final int scaleThreshold, final float scale, final int maxWidth, boolean rgb565) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            // scaleThreshold is passed to placeholder, so it has to be a drawable resource id.
            // rgb565 picks the 2-byte-per-pixel config instead of the 4-byte ARGB_8888.
            RequestCreator creator = Picasso.get()
                    .load(imageUrl)
                    .transform(new DesiredWidthTransform(maxWidth, scale))
                    .placeholder(scaleThreshold)
                    .config(rgb565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888);
            creator.into(this);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageUrl(String imageUrl, final int scaleThreshold, final float scale) {
        // A maxWidth of 0 turns off the width limit in DesiredWidthTransform, so only scale
        // applies, and RGB_565 is used.
        setImageUrl(imageUrl, scaleThreshold, scale, 0, true);
    }

    public void setImageUrl(String imageUrl, int defaultImage, int errorImage) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .config(Bitmap.Config.ARGB_8888)
                    .placeholder(defaultImage)
                    .error(errorImage);
            creator.into(this);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageUrl(String imageUrl, int defaultImage, int errorImage, int width, int height) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .config(Bitmap.Config.ARGB_8888)
                    .resize(width, height)
                    .placeholder(defaultImage)
                    .error(errorImage);
            creator.into(this);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            // Here and in the next overload the fallback is the caller's error image, not the
            // shared placeholder.
            setImageResource(errorImage);
        }
    }

    public void setImageUrl(String imageUrl, int defaultImage, int errorImage, int width, int height, Transformation transform) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            // No config call here, so Picasso's own default bitmap config applies.
            RequestCreator creator = Picasso.get().load(imageUrl)
                    .resize(width, height)
                    .transform(transform)
                    .placeholder(defaultImage)
                    .error(errorImage);
            creator.into(this);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            setImageResource(errorImage);
        }
    }

    public void setImageUrl(String imageUrl, Transformation transform) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            // An empty or null URL shows the placeholder without building a request, and the tag
            // stays cleared.
            if (!TextUtils.isEmpty(imageUrl)) {
                RequestCreator creator = Picasso.get().load(imageUrl)
                        .transform(transform)
                        .placeholder(R.drawable.mm_ico_placeholder);
                creator.into(this);
                setTag(R.id.mm_image_ref_id, creator);
            } else {
                setImageResource(R.drawable.mm_ico_placeholder);
            }
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageFile(File file) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            RequestCreator creator = Picasso.get().load(file)
                    .placeholder(R.drawable.mm_ico_placeholder)
                    .config(Bitmap.Config.ARGB_8888);
            creator.into(this);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    public void setImageFile(File file, Transformation transform) {
        try {
            setTag(R.id.mm_image_ref_id, null);
            RequestCreator creator = Picasso.get().load(file)
                    .transform(transform)
                    .placeholder(R.drawable.mm_ico_placeholder);
            creator.into(this);
            setTag(R.id.mm_image_ref_id, creator);
        } catch (Exception ex) {
            setImageResource(R.drawable.mm_ico_placeholder);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Zero is ignored, leaving the current image and tag untouched.
        if(resId == 0)
            return;

        // Resources also go through Picasso and are stored in the tag, so they are replayed
        // like URLs.
        setTag(R.id.mm_image_ref_id, null);
        RequestCreator creator = Picasso.get().load(resId);
        creator.into(this);
        setTag(R.id.mm_image_ref_id, creator);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass re-issues the stored request into this view.
        Object armament = getTag(R.id.mm_image_ref_id);
        if (armament != null && armament instanceof RequestCreator) {
            ((RequestCreator) armament).into(this);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Forces a redraw so drawables that depend on view state show the new state.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Object armament = getTag(R.id.mm_image_ref_id);
        if (armament != null && armament instanceof RequestCreator) {
            ((RequestCreator) armament).into(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Object armament = getTag(R.id.mm_image_ref_id);
        if (armament != null && armament instanceof RequestCreator) {
            // Cancels any pending load and drops the bitmap while detached; the tag is kept so
            // onAttachedToWindow can load the image again.
            Picasso.get().cancelRequest(this);
            setImageBitmap(null);
        }
        super.onDetachedFromWindow();
    }

    public void setImageUrl(String imageUrl, int scaleThreshold) {
        // Uses the shared static defaultScale, which starts at 1, so the image keeps its size
        // unless that field is changed.
        setImageUrl(imageUrl, scaleThreshold, defaultScale);
    }

    /**
     * Picasso transformation that caps the width at desiredWidth when the source is wider, keeping
     * the aspect ratio, then multiplies both sides by scale.
     */
    public static class DesiredWidthTransform implements Transformation {
        private final float scale;
        private final int desiredWidth;

        public DesiredWidthTransform(int desiredWidth, float scale) {
            this.scale = scale;
            this.desiredWidth = desiredWidth;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            //Init necessary variables
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            // A desiredWidth of zero or less, or one wider than the source, means no width limit.
            int targetWidth = (desiredWidth <= 0 || desiredWidth > source.getWidth()) ? 0 : desiredWidth;
            int targetHeight = targetWidth > 0 ? (int) (targetWidth * aspectRatio) : 0;

            //Apply scaling
            float scalingMultiplier = (source.getWidth() < desiredWidth) ? 1 : scale;

            //Create bitmap
            int scaledWidth = (targetWidth <= 0) ? source.getWidth() : targetWidth;
            int scaledHeight = (targetHeight <= 0) ? source.getHeight() : targetHeight;
            // Example: an 800x600 source with desiredWidth 400 and scale 0.5 gets a 400x300 target
            // and multiplier 0.5, giving 200x150. With desiredWidth 1000 there is no limit, and
            // since 800 < 1000 the multiplier is 1, so the size stays 800x600. The compound
            // assignment truncates the product back to int.
            scaledWidth *= scalingMultiplier;
            scaledHeight *= scalingMultiplier;

            Bitmap result = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, false);
            // createScaledBitmap can return the source itself when the size is unchanged, so the
            // source is recycled only when a new bitmap was made.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // The key includes both parameters, so Picasso caches results for different widths or
            // scales separately.
            return "transformation" + " desiredWidth" + desiredWidth + " scale" + scale;
        }
    }

    /**
     * Mutable and shared by every MMImageView; it is read each time setImageUrl(String, int) runs.
     */
    public static float defaultScale = 1.f;
}
