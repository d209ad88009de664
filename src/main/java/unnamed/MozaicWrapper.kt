/*
 * Shows a list of mozaic posts as one outer list item holding a horizontal, page-snapping nested
 * RecyclerView. Each bind sets the item height from fullWidth, refills the inner adapter with one
 * MozaicPostsDelegate per post, and registers a click hook that pushes the clicked delegate into
 * mozaicSubject. The posts property must be set before the first bind because it is lateinit.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import io.reactivex.subjects.PublishSubject
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.lordarix.mmandroid.R

class MozaicWrapper : AbstractItem<MozaicWrapper, MozaicWrapper.MozaicViewHolder>() {
    lateinit var posts: List<MozaicViewModel.Posts>
    var fullWidth: Boolean = false
    var mozaicSubject = PublishSubject.create<MozaicPostsDelegate>()

    override fun getType() = hashCode()

    override fun getLayoutRes() = R.layout.list_item_mozaic

    override fun getViewHolder(v: View) = MozaicViewHolder(v)

    /**
     * This pool is shared by every holder this wrapper binds, so their inner lists draw post views
     * from one pool.
     */
    private var recycledPool = RecyclerView.RecycledViewPool()

    override fun bindView(holder: MozaicViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.recyclerView.setRecycledViewPool(recycledPool)
        // A height of 0 hides the wrapper
        if(fullWidth) holder.itemView?.setLayoutHeight(WRAP_CONTENT)
        else holder.itemView?.setLayoutHeight(0)
        // With no posts the inner list is emptied, but the outer item still binds.
        holder.itemAdapter.set(posts.map { MozaicPostsDelegate(it)})
        // The hook captures this wrapper, so clicks in the holder's inner list go to this
        // wrapper's mozaicSubject; the hook is registered on each call to bindView.
        holder.fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder?): View? {
                if (viewHolder is MozaicPostsDelegate.MozaicPostsViewHolder) {
                    return viewHolder.itemView
                }
                return null
            }

            override fun onClick(view: View?, position: Int, fastAdapter: FastAdapter<IItem<*, *>>?, item: IItem<*, *>?) {
                // onBind only returns views of MozaicPostsDelegate holders, so the item is
                // expected to be a MozaicPostsDelegate; any other type makes this cast throw.
                mozaicSubject.onNext(item as MozaicPostsDelegate)
            }
        })
        holder.binding.executePendingBindings()
    }

    class MozaicViewHolder : BindingViewHolder<RecyclerLayoutBinding> {
        val itemAdapter = ItemAdapter<IItem<*, *>>()
        val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(itemAdapter)

        constructor(itemView: View): super(itemView) {
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = fastAdapter
            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.itemAnimator = null
            // PagerSnapHelper settles the horizontal list so that one post is aligned after each
            // fling or drag.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addItemDecoration(PageIndicatorDecoration())
        }

    }
}
