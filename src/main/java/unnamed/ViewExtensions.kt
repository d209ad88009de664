@file:JvmName("ViewExtensions")

package unnamed

import android.view.View
import android.view.ViewGroup

fun View.changeLayoutHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}

/**
 * Margins in dp, start and end first: a grid cell's gaps to its neighbours.
 */
fun View.changeLayoutMargins(start: Float, end: Float, top: Float, bottom: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        val density = resources.displayMetrics.density
        it.setMargins((start * density).toInt(), (top * density).toInt(), (end * density).toInt(), (bottom * density).toInt())
        layoutParams = it
    }
}
