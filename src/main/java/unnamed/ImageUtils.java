/*
 * Screen size in pixels and dp-to-pixel conversion, all read from the context's display metrics.
 */
package unnamed;

import android.content.Context;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(int dp, Context context) {
        // Rounds dp times density, for example 10 dp at density 2.75 gives 27.5, which rounds to
        // 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
