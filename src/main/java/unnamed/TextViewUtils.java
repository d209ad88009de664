/*
 * TextView helpers: one applies a text style through the API 23 method or through the older method
 * that takes a Context; the other adds strike-through by OR-ing in a paint flag, which keeps the
 * flags already set.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.widget.TextView;

public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void setTextAppearance(TextView textView, int styleRes) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(styleRes);
        } else {
            textView.setTextAppearance(textView.getContext(), styleRes);
        }
    }

    public static void strikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
