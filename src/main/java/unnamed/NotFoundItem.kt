/*
 * Displays a single not-found row whose label binding is filled from the NotFoundViewModel passed
 * to the constructor. In a staggered grid the row is made full span.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class NotFoundItem(private val notFoundViewModel: NotFoundViewModel) : AbstractItem<NotFoundItem, NotFoundItem.NotFoundViewHolder>() {

    override fun getLayoutRes(): Int
        = R.layout.list_item_not_found

    override fun getType(): Int
        = hashCode()

    override fun getViewHolder(v: View): NotFoundViewHolder {
        return NotFoundViewHolder(v)
    }

    override fun bindView(holder: NotFoundViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // The model is assigned before binding.executePendingBindings() is called.
        holder.binding.item = notFoundViewModel
        holder.binding.executePendingBindings()
        // Full span makes the row take the whole width of a staggered grid instead of one column;
        // other layout managers are left as they are.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    class NotFoundViewHolder(itemView: View) : BindingViewHolder<LabelBinding>(itemView)
}
