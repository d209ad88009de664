/*
 * Draws a row of page-indicator dots over a RecyclerView that uses a LinearLayoutManager, as an
 * item decoration. Each frame, onDrawOver centres the row horizontally, draws one short dot per
 * adapter item, then works out from the first visible child how far the user has scrolled toward
 * the next page and draws the highlighted dot shrinking on the current page while it grows on the
 * next. The Paint is shared by both drawing passes, and each pass sets its colour just before
 * drawing. getItemOffsets and onDrawOver both read mBottomOffset, which the constructor argument
 * can override.
 */
package unnamed


import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class PageIndicatorDecoration(private val offsetOverride: Int = 0) : RecyclerView.ItemDecoration() {

    private val mInActiveColor: Int = 0xFFB5B5B6.toInt()
    private val mActiveColor: Int = 0x66BFBFBF

    /**
     * Sizes are in dp scaled by the system display density, so 16 becomes 32 px at density 2.
     */
    private var mBottomOffset: Int = (16 * density).toInt()
    private val mStrokeWidth = (6 * density)
    private val mDotLength = (0.5f * density)
    private val mDotGap = 12 * density

    private val mInterpolator = AccelerateDecelerateInterpolator()
    private val mPainter = Paint()

    init {
        mPainter.strokeCap = Paint.Cap.ROUND
        mPainter.strokeWidth = mStrokeWidth
        mPainter.style = Paint.Style.STROKE
        mPainter.isAntiAlias = true

        // A non-zero override only replaces the offset used for the dot row's vertical position.
        // getItemOffsets then leaves the item bounds unchanged.
        if (offsetOverride != 0)
            mBottomOffset = offsetOverride
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Needs an adapter to be attached. The !! throws otherwise.
        val itemCount = parent.adapter!!.itemCount
        val totalLength = mDotLength * itemCount
        val paddingBetweenItems = Math.max(0, itemCount - 1) * mDotGap
        // Example at density 1 with 3 items: the dots take 1.5, the gaps 24, so the total is 25.5.
        // In a 360 px wide parent the row starts at 167.25.
        val indicatorTotalLength = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalLength) / 2F
        val indicatorPosY = parent.height - mBottomOffset / 2F

        drawInactiveDots(canvas, indicatorStartX, indicatorPosY, itemCount)

        val activePosition: Int

        // The cast fails for any layout manager that is not a LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION)
            return

        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width

        // A first visible child scrolled 90 px left out of 360 gives 0.25, which the
        // accelerate-decelerate curve eases to about 0.15. A child aligned at left 0 gives exactly
        // 0.
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        drawActiveDots(canvas, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)
    }

    private fun drawInactiveDots(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPainter.color = mActiveColor
        val itemWidth = mDotLength + mDotGap
        var start = indicatorStartX

        for (i in 0 until itemCount) {
            canvas.drawLine(start, indicatorPosY, start + mDotLength, indicatorPosY, mPainter)
            start += itemWidth
        }
    }

    private fun drawActiveDots(
            canvas: Canvas,
            indicatorStartX: Float,
            indicatorPosY: Float,
            highlightPosition: Int,
            progress: Float,
            itemCount: Int) {
        mPainter.color = mInActiveColor

        val itemWidth = mDotLength + mDotGap

        // At rest, the dot of the first visible item is drawn whole.
        if (progress==0F) {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            canvas.drawLine(highlightStart, indicatorPosY,
                    highlightStart+mDotLength,
                    indicatorPosY, mPainter)
        }else {
            // While scrolling, the current dot loses its left part and the next dot gains the same
            // length. The last item has no next dot to grow.
            val prev = indicatorStartX + highlightPosition * itemWidth
            val next = prev+itemWidth
            val position = mDotLength*progress
            canvas.drawLine(prev+position,indicatorPosY,prev+mDotLength,
            indicatorPosY,mPainter)

            if (highlightPosition < itemCount-1)
                canvas.drawLine(next,indicatorPosY,
                        next+position,indicatorPosY,mPainter)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // With no override, items get a negative bottom offset of mBottomOffset.
        if (offsetOverride==0)
            outRect.bottom = -mBottomOffset
    }

    companion object Factory {
        /**
         * Read from the system resources, not from the RecyclerView's context.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }
}
