/*
 * A FastAdapter row that shows one GridListItemViewModel through a data binding and reports taps
 * as an Observable. bindView puts the model into the binding, applies it at once, and routes
 * clicks on the row view into a PublishSubject that onClick exposes.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.view.View
import com.lordarix.mmandroid.R

class GridSingleListItem(val viewModel: GridListItemViewModel) :
        AbstractItem<GridSingleListItem, GridSingleListItem.ViewHolder>() {

    private val clickSubject = PublishSubject.create<GridSingleListItem>()

    val onClick: Observable<GridSingleListItem> = clickSubject

    /**
     * The view type is the layout id, so every row of this class shares one view type.
     */
    override fun getType(): Int = R.layout.list_item_hashtag_grid_single

    override fun getLayoutRes(): Int = R.layout.list_item_hashtag_grid_single

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.setItem(viewModel)
        // Applies the binding now rather than on the next frame, so the row shows the new model
        // before it is drawn.
        holder.binding.executePendingBindings()
        // Each bind replaces the view's single click listener. The subject does not replay, so
        // only subscribers present at the tap get it.
        holder.itemView.setOnClickListener { clickSubject.onNext(this) }
    }

    class ViewHolder(itemView: View) : BindingViewHolder<LikeItemBinding>(itemView)
}
