/*
 * Shows one color facet as a list row: bindView hands the facet model and this item, as presenter,
 * to the row's data binding, then fills a circular swatch with the facet's color code.
 * ColorViewHolder wraps the binding that bindView reads.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.v4.content.ContextCompat
import android.view.View

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FacetItemModel

class FacetColorItem(val facetItemModel: FacetItemModel) :
    AbstractItem<FacetColorItem, FacetColorItem.ColorViewHolder>() {
    override fun getViewHolder(v: View): ColorViewHolder {
        return newViewHolder(v)
    }

    fun newViewHolder(v: View): ColorViewHolder {
        return ColorViewHolder(v)
    }

    /**
     * The view type comes from hashCode rather than from a fixed constant such as the layout id.
     */
    override fun getType(): Int {
        return hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_filter_color
    }

    override fun bindView(holder: ColorViewHolder?, payloads: List<Any>?) {
        super.bindView(holder!!, payloads!!)
        holder.binding.setPresenter(this)
        holder.binding.setModel(facetItemModel)
        holder.binding.executePendingBindings()

        try {
            // mutate() gives this row its own drawable state, so coloring the circle does not
            // change other places that load oval_shape.
            val layer = ContextCompat.getDrawable(holder.binding.swatchView.context, R.drawable.oval_shape)
                    ?.mutate() as LayerDrawable

            val shape = layer.findDrawableByLayerId(R.id.circle) as GradientDrawable
            shape.setColor(Color.parseColor(facetItemModel.colorCode))
            holder.binding.swatchView.setImageDrawable(shape)
        } catch (e: IllegalArgumentException) {
            // Color.parseColor throws IllegalArgumentException for a code it cannot parse, and
            // that case falls back to setColor with the raw code.
            setColor(holder.binding.swatchView, facetItemModel.colorCode)
        }

    }

    class ColorViewHolder(view: View) : BindingViewHolder<FacetColorItemBinding>(view)
}
