/*
 * Provides a list item that inflates the empty-hashtag layout and, in a staggered grid, stretches
 * across every column. The adapter calls getLayoutRes and getViewHolder to create the view, then
 * calls bindView on each bind.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class EmptyHashtagWrapper : AbstractItem<EmptyHashtagWrapper, EmptyHashtagWrapper.EmptyHashtagViewHolder>() {

    override fun getType(): Int {
        return hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_empty_hashtag
    }

    override fun getViewHolder(v: View): EmptyHashtagViewHolder {
        return EmptyHashtagViewHolder(v)
    }

    override fun bindView(holder: EmptyHashtagViewHolder?, payloads: List<Any>?) {
        super.bindView(holder!!, payloads!!)
        holder.binding.executePendingBindings()

        // Only a StaggeredGridLayoutManager supplies these layout params; under any other layout
        // manager the span setting is skipped.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    class EmptyHashtagViewHolder : BindingViewHolder<TwoTextBindingBase> {
        constructor(itemView: View) : super(itemView)
    }
}
