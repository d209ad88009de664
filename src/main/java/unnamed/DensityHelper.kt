/*
 * Converts density-independent pixels to whole pixels, rounding to the nearest, with the system
 * display density rather than a context's.
 */
package unnamed

import android.content.res.Resources

object DensityHelper {

    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
