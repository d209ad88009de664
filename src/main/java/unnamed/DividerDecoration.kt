/*
 * Adds gaps, and optionally drawn dividers, between RecyclerView items, along a vertical list when
 * orientation is 1 and a horizontal one otherwise. getItemOffsets reserves size() pixels, and
 * onDraw paints the divider inside that same space, so both rely on size() and decorated() to
 * agree. Space goes after each decorated item and before the first item when showFirst is set. The
 * last item gets no trailing space unless showLast is set, and the optional predicate can exclude
 * more positions.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View

class DividerDecoration(
        private val space: Int,
        private val orientation: Int,
        private val divider: Drawable?,
        private val insetStart: Int,
        private val insetEnd: Int,
        private val decorates: ((Int) -> Boolean)?,
        private val showFirst: Boolean = false,
        private val showLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Gap plus divider thickness along the list axis. For example, space 8 and a 2px-high divider
     * in a vertical list reserve 10px.
     */
    private fun size(): Int = space + (divider?.let { if (orientation == 1) it.intrinsicHeight else it.intrinsicWidth } ?: 0)

    private fun decorated(parent: RecyclerView, position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        if (position == count - 1 && !showLast) return false
        return decorates?.invoke(position) ?: true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val before = if (position == 0 && showFirst) size() else 0
        val after = if (decorated(parent, position)) size() else 0
        if (orientation == 1) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 && showFirst) draw(canvas, drawable, parent, child, true)
            if (decorated(parent, position)) draw(canvas, drawable, parent, child, false)
        }
    }

    private fun draw(canvas: Canvas, drawable: Drawable, parent: RecyclerView, child: View, before: Boolean) {
        if (orientation == 1) {
            // The gap always sits next to the child. A leading divider fills the start of the
            // reserved space, and a trailing one starts space pixels after the child's edge.
            val top = if (before) child.top - size() else child.bottom + space
            drawable.setBounds(parent.paddingLeft + insetStart, top,
                    parent.width - parent.paddingRight - insetEnd, top + drawable.intrinsicHeight)
        } else {
            val left = if (before) child.left - size() else child.right + space
            drawable.setBounds(left, parent.paddingTop + insetStart,
                    left + drawable.intrinsicWidth, parent.height - parent.paddingBottom - insetEnd)
        }
        drawable.draw(canvas)
    }
}
