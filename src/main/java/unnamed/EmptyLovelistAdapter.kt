/*
 * Defines a FastAdapter list item that shows a single row for an empty lovelist. Binding hooks the
 * row's title to post CounterValue(1) on the EventBus, flushes the data binding, and makes the row
 * span every column when it sits in a staggered grid.
 */
package unnamed


import android.databinding.DataBindingUtil
import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class EmptyLovelistAdapter : AbstractItem<EmptyLovelistAdapter, EmptyLovelistAdapter.EmptyLovelistViewHolder>() {
  override fun bindView(holder: EmptyLovelistViewHolder?,
      payloads: List<Any>?) {
    // Both arguments are forced non-null, so a null holder or payload list throws here before any
    // binding happens.
    super.bindView(holder!!, payloads!!)
    with(holder) {
      binding.titleView.setOnClickListener { EventBus.INSTANCE.post(CounterValue(1)) }
      binding.executePendingBindings()
      // The full-span flag is set only under a StaggeredGridLayoutManager; under any other layout
      // manager the row keeps its normal width.
      if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
        val layoutParams = itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
      }
    }
  }

  override fun getType(): Int {
    return hashCode()
  }

  override fun getLayoutRes(): Int {
    return R.layout.list_item_empty_lovelist
  }

  override fun getViewHolder(v: View): EmptyLovelistViewHolder {
    return EmptyLovelistViewHolder(v)
  }

  class EmptyLovelistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Binding is created once per holder, and the `!!` makes holder creation throw if the inflated
     * view has no data binding.
     */
    val binding = DataBindingUtil.bind<FourTextBindingBase>(view)!!
  }
}
