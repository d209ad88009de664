/*
 * Loads a drawable by resource id through AppCompatResources, and the result may be null.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources

object DrawableLoader {
    @JvmStatic
    fun load(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
