/*
 * A FastAdapter list item that shows an album's header by binding AlbumDetailHeaderViewModel into
 * a data-binding view holder. Each bind recomputes the row height from the description, so a
 * recycled holder cannot keep a height from an earlier item. In a staggered grid it also marks the
 * row as spanning every column.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.LinearLayout
import com.lordarix.mmandroid.R

class AlbumDetailHeaderItem(
    val viewModel: AlbumDetailHeaderViewModel,
    private val listener: AlbumDetailHeaderListener? = null
) : AbstractItem<AlbumDetailHeaderItem, AlbumDetailHeaderItem.ViewHolder>() {

    override fun getType() = hashCode()

    override fun getLayoutRes(): Int = R.layout.list_item_album_detail_header

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        holder.binding.item = viewModel
        // Forces the binding to apply now, so the views hold this view model's values before the
        // row is laid out again.
        holder.binding.executePendingBindings()

        // Collapse the header when there is no description to show
        if (viewModel.desc.isNotEmpty()) {
            // Both branches set the height, so a holder collapsed for an earlier item grows back
            // when it is reused for an item that has a description.
            holder.itemView?.let { it.setLayoutHeight(LinearLayout.LayoutParams.WRAP_CONTENT) }
        } else {
            holder.itemView?.let { it.setLayoutHeight(0) }
        }

        // The full-span flag exists only on staggered-grid layout params, so under any other
        // layout manager the params are left unchanged.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }
    }

    interface AlbumDetailHeaderListener {
    }

    class ViewHolder(itemView: View) : BindingViewHolder<ItemBindingBase>(itemView)
}
