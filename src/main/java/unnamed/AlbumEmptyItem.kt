package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class AlbumEmptyItem(
    private val viewModel: AlbumEmptyItemViewModel
) : AbstractItem<AlbumEmptyItem.ViewHolder>(), DiffableItem {

    /**
     * The image alone identifies this entry, and it lists no values to compare.
     */
    override fun getDiffKey(): Any = viewModel.img

    override fun getDiffValues(): List<Any> = emptyList()

    override fun getViewType() = hashCode()

    override fun getLayoutRes(): Int = R.layout.list_item_album_empty

    override fun createHolder(v: View) = ViewHolder(v)

    override fun bindHolder(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindHolder(holder, payloads)
        holder.binding.item = viewModel
        holder.binding.executePendingBindings()

        // In the two-column staggered grid, this stretches the empty state across the full width.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }
    }

    class ViewHolder(itemView: View) : BindingViewHolder<IconBindingBase>(itemView)
}
