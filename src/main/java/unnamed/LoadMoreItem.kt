/*
 * A footer row that reports through loadMoreSubject whether it is bound, emitting true on each
 * bind and false on each unbind. It spans all columns of a staggered grid.
 */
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
class LoadMoreItem : AbstractItem<LoadMoreItem, LoadMoreItem.LoadMoreViewHolder>() {

    /**
     * PublishSubject does not replay, so a subscriber added after the row was bound misses that
     * true until the next bind.
     */
    val loadMoreSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    override fun getLayoutRes(): Int
        = R.layout.list_item_loadmore

    override fun getType(): Int
        = hashCode()

    override fun getViewHolder(v: View): LoadMoreViewHolder {
        return LoadMoreViewHolder(v)
    }

    override fun bindView(holder: LoadMoreViewHolder?, payloads: List<Any>?) {
        super.bindView(holder!!, payloads!!)
        holder.binding.executePendingBindings()

        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }

        // Emitted once per bindView call, after the layout params are set, so rebinding the same
        // item emits true again.
        loadMoreSubject.onNext(true)
    }

    override fun unbindView(holder: LoadMoreViewHolder?) {
        super.unbindView(holder!!)
        loadMoreSubject.onNext(false)
    }

    class LoadMoreViewHolder(itemView: View) : BindingViewHolder<LoadMoreBinding>(itemView)
}
