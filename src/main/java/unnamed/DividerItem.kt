/*
 * Renders a thin colored divider row in a FastAdapter list, with its margins or height chosen by
 * type. The pixel margin comes either from resolveMargin or, when that was not called, from a
 * dimension default picked in getViewHolder. The inner view holder then reads the item's type,
 * marginPx and colorRes at bind time to set the divider view's layout params and background. In a
 * staggered grid the row is made full span.
 */
package unnamed


import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import android.content.res.Resources
import android.support.annotation.DimenRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import com.lordarix.mmandroid.R

/**
 * Divider
 *
 * [type] selects the layout: 0 no margins, 1 left margin, 2 right margin,
 * 3 margin used as height, 4 zero height, 5 medium margin.
 */
class DividerItem @JvmOverloads constructor(private val type: Int = 4) : AbstractItem<DividerItem, DividerItem.DividerViewHolder>() {

    /**
     * Set by resolveMargin so that getViewHolder keeps an explicitly chosen margin instead of
     * replacing it with the type's default.
     */
    private var resolved = false
    private var marginPx: Int = 0
    private var colorRes = R.color.iron

    override fun getLayoutRes(): Int
        = R.layout.list_item_divider

    override fun getType(): Int
        = hashCode()

    override fun getViewHolder(v: View): DividerItem.DividerViewHolder {
        // Fall back to the default margin for the type unless one was set explicitly
        if (!resolved) {
            // Types 1, 2 and 3 default to margin_large and type 5 to margin_medium; 0, 4 and any
            // other type get 0 px.
            marginPx = when (type) {
                1, 2, 3 -> v.resources.getDimensionPixelOffset(com.lordarix.mmcache.R.dimen.margin_large)
                5 -> v.resources.getDimensionPixelOffset(com.lordarix.mmcache.R.dimen.margin_medium)
                else -> 0
            }
        }
        return DividerViewHolder(v)
    }

    fun resolveMargin(resources: Resources, @DimenRes rsId: Int) {
        // Type 4 stays at 0 px whatever dimension is passed, while every other type takes the
        // dimension's pixel offset; the flag then stops getViewHolder from applying its default.
        marginPx = if (type == 4) 0 else resources.getDimensionPixelOffset(rsId)
        resolved = true
    }

    fun setDividerColor(colorRes: Int) {
        this.colorRes = colorRes
    }

    /**
     * As an inner class, applyMargins reads type and marginPx of the DividerItem that created this
     * holder, not of the item passed to bindView.
     */
    inner class DividerViewHolder(view: View) : FastAdapter.ViewHolder<DividerItem>(view) {

        private val binding: ContentViewBindingBase

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as ContentViewBindingBase
        }

        override fun bindView(item: DividerItem, payloads: List<Any>?) {
            applyMargins()
            val divider = binding.contentView
            // The color resource is resolved against the view's context on each bind, so a
            // setDividerColor call takes effect at the next bind.
            divider.setBackgroundColor(ContextCompat.getColor(itemView.context, colorRes))
            if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        }

        override fun unbindView(item: DividerItem?) {
            binding.unbind()
        }

        private fun applyMargins() {
            val divider = binding.contentView
            val params = divider.layoutParams as ViewGroup.MarginLayoutParams
            // Only the field for the type is written; types outside 0 to 5 leave the params as
            // inflated.
            when (type) {
                0 -> {
                    params.leftMargin = 0
                    params.rightMargin = 0
                    params.bottomMargin = 0
                    params.topMargin = 0
                }
                1 -> params.leftMargin = marginPx
                2 -> params.rightMargin = marginPx
                3 -> params.height = marginPx
                4 -> params.height = 0
                5 -> {
                    params.leftMargin = marginPx
                    params.rightMargin = marginPx
                }
            }
        }
    }

    companion object
}
