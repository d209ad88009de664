/*
 * Wraps a list of featured brands as one outer list item that hosts a horizontal nested
 * RecyclerView. On each bind the wrapper fills the holder's inner adapter with one
 * FeaturedBrandItem2 per brand, sets the item height from fullWidth, and routes inner clicks into
 * brandSubject for subscribers. The holder owns the inner adapter and keeps its click hook across
 * rebinds, while the wrapper owns the subject and the view pool.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import io.reactivex.subjects.PublishSubject
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.lordarix.mmandroid.R

class FeaturedBrandWrapper(featuredBrandViewModelList: List<FeaturedBrandViewModel2>, fullWidth: Boolean = false)
    : AbstractItem<FeaturedBrandWrapper, FeaturedBrandWrapper.FeaturedBrandViewHolder>() {

    lateinit var featuredBrands: List<FeaturedBrandViewModel2>
    var fullWidth: Boolean = false
    val brandSubject = PublishSubject.create<FeaturedBrandItem2>()

    init {
        this.featuredBrands = featuredBrandViewModelList
        this.fullWidth = fullWidth
    }

    override fun getType() = hashCode()

    override fun getLayoutRes() = R.layout.list_item_featured_brand_wrapper

    override fun getViewHolder(v: View) = FeaturedBrandViewHolder(v)

    /**
     * There is one pool per wrapper instance, so every inner RecyclerView bound to this wrapper
     * reuses the same brand row views.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()

    override fun bindView(holder: FeaturedBrandViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.recyclerView.setRecycledViewPool(recycledPool)
        // A height of 0 hides the wrapper
        if (fullWidth) holder.itemView?.setLayoutHeight(WRAP_CONTENT)
        else {
            holder.itemView?.setLayoutHeight(0)
        }
        // The whole inner list is replaced on each bind, so with three brands the inner adapter
        // holds exactly three items afterwards.
        holder.itemAdapter.set(featuredBrands.map { FeaturedBrandItem2(it) })
        // This is set before the hook check because the hook reads holder.brandSubject at click
        // time; after the holder is rebound to another wrapper, clicks go to that wrapper's
        // subject.
        holder.brandSubject = brandSubject
        // A holder is reused across binds, so this flag keeps one click hook per holder instead of
        // adding another each time.
        if (!holder.clickHookAdded) {
            holder.clickHookAdded = true
            holder.fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {
                override fun onBind(viewHolder: RecyclerView.ViewHolder?): View? {
                    if (viewHolder is FeaturedBrandItem2.FeaturedBrandViewHolder) {
                        return viewHolder.itemView
                    }
                    return null
                }
    
                override fun onClick(view: View?, position: Int, fastAdapter: FastAdapter<IItem<*, *>>?, item: IItem<*, *>?) {
                    // onBind only returns views of FeaturedBrandItem2 holders, so clicks are
                    // expected to carry a FeaturedBrandItem2; any other item type makes this cast
                    // throw.
                    holder.brandSubject?.onNext(item as FeaturedBrandItem2)
                }
            })
        }
        holder.binding.executePendingBindings()
    }

    class FeaturedBrandViewHolder : BindingViewHolder<RecyclerBindingBase> {
        val itemAdapter = ItemAdapter<IItem<*, *>>()
        val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(itemAdapter)
        var brandSubject: PublishSubject<FeaturedBrandItem2>? = null
        var clickHookAdded = false

        constructor(itemView: View) : super(itemView) {
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = fastAdapter
            binding.recyclerView.isNestedScrollingEnabled = true
            // With no item animator, replacing the list on rebind runs no change animations.
            binding.recyclerView.itemAnimator = null
        }
    }
}
