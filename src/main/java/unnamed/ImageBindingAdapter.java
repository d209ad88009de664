/*
 * Static image helpers for data binding. Each one forwards to ViewUtils2: fit-center for full
 * images, center-crop for thumbnails, GIF loading, and a resource setter.
 */
package unnamed;

import android.widget.ImageView;

import com.whygraphics.gifview.gif.GIFView;

public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView imageView, String url) {
        ViewUtils2.loadFitCenter(imageView, url);
    }

    /**
     * ImageItemBinding2 calls this with a thumbnail URL that can be null.
     */
    public static void loadThumbnail(ImageView imageView, String url) {
        ViewUtils2.loadCenterCrop(imageView, url);
    }

    public static void loadGif(GIFView gifView, String url) {
        ViewUtils2.loadGif(gifView, url);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        ViewUtils2.setImageResourceSafe(imageView, resId);
    }
}
