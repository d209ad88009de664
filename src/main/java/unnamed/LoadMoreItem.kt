package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import io.reactivex.subjects.PublishSubject
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

/**
 * Load More
 *
 */
class LoadMoreItem : AbstractItem<LoadMoreItem.LoadMoreViewHolder>() {

    /**
     * Emits true when the footer is bound and false when it is unbound.
     */
    val loadMoreSubject: PublishSubject<Boolean> = PublishSubject.b<Boolean>()

    override val layoutRes: Int
        get() = R.layout.list_item_loadmore

    override val itemId: Int
        get() = hashCode()

    override fun createViewHolder(v: View): LoadMoreViewHolder {
        return LoadMoreViewHolder(v)
    }

    override fun bindHolder(holder: LoadMoreViewHolder?, payloads: List<Any>?) {
        // Holder and payloads must not be null.
        super.bindHolder(holder!!, payloads!!)
        holder.binding.b()

        // Full span keeps the footer below every column.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }

        loadMoreSubject.b_(true)
    }

    override fun unbindHolder(holder: LoadMoreViewHolder?) {
        super.unbindHolder(holder!!)
        loadMoreSubject.b_(false)
    }

    class LoadMoreViewHolder(itemView: View) : BindingViewHolder<LoadMoreBinding>(itemView)
}
