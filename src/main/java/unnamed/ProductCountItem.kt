/*
 * Wraps a ProductCountViewModel as a FastAdapter list item that inflates list_item_product_count.
 * bindView forwards to bindItem, which puts the view model into the holder's data binding and
 * applies it at once with executePendingBindings.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class ProductCountItem(private val productCountViewModel: ProductCountViewModel) : AbstractItem<ProductCountItem, ProductCountItem.ProductCountViewHolder>() {

    override fun getViewHolder(view: View): ProductCountViewHolder = buildViewHolder(view)

    override fun bindView(holder: ProductCountViewHolder?, payloads: List<Any>?) {
        bindItem(holder as ProductCountViewHolder?, payloads)
    }

    override fun getType(): Int = hashCode()

    override fun getLayoutRes(): Int = R.layout.list_item_product_count

    fun buildViewHolder(v: View) = ProductCountViewHolder(v)

    fun bindItem(holder: ProductCountViewHolder?, payloads: List<Any>?) {
        super.bindView(holder!!, payloads!!)
        holder.binding.data = productCountViewModel
        holder.binding.executePendingBindings()

        // In a staggered grid the count row spans all columns; under other layout managers the
        // params are left as they are.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    class ProductCountViewHolder(itemView: View) : BindingViewHolder<SimpleTextBinding>(itemView)
}
