/*
 * Static view setters that pass images and backgrounds on to ViewUtils2. loadImage and setImageUrl
 * differ only in which ViewUtils2 loader they call, setImageResource and setDrawableResource make
 * the same call, and setBackgroundColor hands the hex string on unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void loadImage(ImageView imageView, String url) {
        ViewUtils2.loadFitCenter(imageView, url);
    }

    public static void setImageUrl(ImageView imageView, String url) {
        ViewUtils2.loadCenterCrop(imageView, url);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        ViewUtils2.setImageResourceSafe(imageView, resId);
    }

    public static void setDrawableResource(ImageView imageView, int resId) {
        ViewUtils2.setImageResourceSafe(imageView, resId);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setBackgroundColor(ViewGroup viewGroup, String hex) {
        ViewUtils2.setBackgroundColorHex(viewGroup, hex);
    }
}
