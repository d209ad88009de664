/*
 * A FastAdapter item that shows an empty-album placeholder bound to AlbumEmptyItemViewModel and
 * stretched across all staggered-grid columns. For diffing, the view model's img identifies the
 * item, and the item supplies no values to compare.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class AlbumEmptyItem(
    private val viewModel: AlbumEmptyItemViewModel
) : AbstractItem<AlbumEmptyItem, AlbumEmptyItem.ViewHolder>(), DiffableItem {

    override fun getDiffKey(): Any = viewModel.img

    override fun getDiffValues(): List<Any> = emptyList()

    override fun getType() = hashCode()

    override fun getLayoutRes(): Int = R.layout.list_item_album_empty

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        // The holder is typed to IconBindingBase, so the layout's binding must expose an item
        // variable that accepts this view model.
        holder.binding.item = viewModel
        holder.binding.executePendingBindings()

        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }
    }

    class ViewHolder(itemView: View) : BindingViewHolder<IconBindingBase>(itemView)
}
