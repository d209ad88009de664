/*
 * A FastAdapter row for the three-column hashtag grid. It binds a GridListItemViewModel into a
 * like-badge layout and writes the like count into its text view. Taps on the row go through a
 * PublishSubject that onClick exposes.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.view.View
import com.lordarix.mmandroid.R

class GridTripleListItem(val viewModel: GridListItemViewModel, val layout: String) :
        AbstractItem<GridTripleListItem, GridTripleListItem.ViewHolder>() {

    private val clickSubject = PublishSubject.create<GridTripleListItem>()

    val onClick: Observable<GridTripleListItem> = clickSubject

    /**
     * The view type equals the layout id, so all rows of this class share one view type.
     */
    override fun getType(): Int = R.layout.list_item_hashtag_grid_triple

    override fun getLayoutRes(): Int = R.layout.list_item_hashtag_grid_triple

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.setItem(viewModel)
        // The like count is set as plain digits, for example 12 becomes "12", before the pending
        // bindings are flushed.
        holder.binding.likeCountText.text = viewModel.like.toString()
        holder.binding.executePendingBindings()
        // setOnClickListener keeps one listener, so a rebind replaces the earlier one. Each tap
        // emits this item.
        holder.itemView.setOnClickListener { clickSubject.onNext(this) }
    }

    class ViewHolder(itemView: View) : BindingViewHolder<LikeBadgeBinding>(itemView)
}
