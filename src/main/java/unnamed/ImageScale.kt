/*
 * A closed set of image scaling modes. Three are singletons. RoundedCorner takes its radius as a
 * dimension resource id and defaults to image_default_radius.
 */
package unnamed

import android.support.annotation.DimenRes
import com.lordarix.mmuikit.R

sealed class ImageScale {
    object FitCenter : ImageScale()
    object CenterCrop : ImageScale()
    object CircleCrop : ImageScale()
    class RoundedCorner(@DimenRes val sizeResId: Int = R.dimen.image_default_radius) : ImageScale()
}
