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
    : AbstractItem<FeaturedBrandWrapper.FeaturedBrandViewHolder>() {

    lateinit var featuredBrands: List<FeaturedBrandViewModel2>
    var fullWidth: Boolean = false
    val brandSubject = PublishSubject.create<FeaturedBrandListItem>()

    init {
        this.featuredBrands = featuredBrandViewModelList
        this.fullWidth = fullWidth
    }

    override fun d() = hashCode()

    override fun e() = R.layout.list_item_featured_brand_wrapper

    override fun a(v: View) = FeaturedBrandViewHolder(v)

    /**
     * A single pool per wrapper is handed to every holder it binds, so their inner brand rows can
     * reuse each other's views.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()

    override fun a(holder: FeaturedBrandViewHolder, payloads: List<Any>) {
        super.a(holder, payloads)
        holder.binding.featuredBrandRecyclerView.setRecycledViewPool(recycledPool)
        // A height of 0 hides the wrapper
        if (fullWidth) holder.itemView?.setHeight(WRAP_CONTENT)
        else {
            holder.itemView?.setHeight(0)
        }
        // Every bind rebuilds the items from the whole featuredBrands list; an empty list leaves
        // the row with no brands.
        holder.itemAdapter.b(featuredBrands.map { FeaturedBrandListItem(it) })
        holder.fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder?): View? {
                if (viewHolder is FeaturedBrandListItem.FeaturedBrandViewHolder) {
                    return viewHolder.itemView
                }
                return null
            }

            override fun onClick(view: View?, position: Int, fastAdapter: FastAdapter<IItem<*, *>>?, item: IItem<*, *>?) {
                // onBind only returns views of FeaturedBrandListItem holders, so clicks are
                // expected to carry a FeaturedBrandListItem; any other item type makes this cast
                // throw.
                brandSubject.onNext(item as FeaturedBrandListItem)
            }
        })
        // Applies pending binding changes now, so the view reflects this bind in the current
        // layout pass.
        holder.binding.executePendingBindings()
    }

    class FeaturedBrandViewHolder : BindingViewHolder<RecyclerBindingBase> {
        val itemAdapter = ItemAdapter<IItem<*, *>>()
        val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(itemAdapter)

        constructor(itemView: View) : super(itemView) {
            binding.featuredBrandRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.featuredBrandRecyclerView.adapter = fastAdapter
            binding.featuredBrandRecyclerView.isNestedScrollingEnabled = true
            // Without an item animator, replacing the items on rebind shows no change animation.
            binding.featuredBrandRecyclerView.itemAnimator = null
        }
    }
}
