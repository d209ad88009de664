/*
 * Static image setters that each forward to ViewUtils2. The URL setters all call loadCenterCrop
 * and the resource-id setters all call setImageResourceSafe.
 */
package unnamed;

import android.widget.ImageView;

public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * loadImageUrl and setImageUrl behave identically, as do the three resource-id setters. Only
     * their names differ.
     */
    public static void loadImageUrl(ImageView imageView, String url) {
        ViewUtils2.loadCenterCrop(imageView, url);
    }

    public static void setImageUrl(ImageView imageView, String url) {
        ViewUtils2.loadCenterCrop(imageView, url);
    }

    public static void setDrawableRes(ImageView imageView, int resId) {
        ViewUtils2.setImageResourceSafe(imageView, resId);
    }

    public static void setImageRes(ImageView imageView, int resId) {
        ViewUtils2.setImageResourceSafe(imageView, resId);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        ViewUtils2.setImageResourceSafe(imageView, resId);
    }
}
