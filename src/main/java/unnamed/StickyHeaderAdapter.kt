/*
 * Lets a sticky-headers decoration work over a FastAdapter. Header ids come from the first
 * character of each item's name, while header text is the first character or the full name,
 * depending on the item type. setFastAdapter must be called before use, because getItem and
 * onCreateViewHolder force the wrapped adapter non-null; the other forwards fall back to defaults.
 * Data observers are registered on both adapters, so change notifications from the FastAdapter
 * reach the RecyclerView and the decoration.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lordarix.mmandroid.R

/**
 * Wraps a FastAdapter for a sticky-header decoration. Item calls are forwarded to it, and the
 * header overrides supply the header id, view and text.
 */
class StickyHeaderAdapter<Item : IItem<*, *>> : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Null until setFastAdapter is called. Until then the count is 0 and item ids are -1.
     */
    private var fastAdapter: FastAdapter<Item>? = null

    // Header id is taken from the first character of the item's name; -1 means no header.
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        var id: Long = -1
        // Adjacent items with equal ids share one header. For example, FilterBrandItems named
        // "Alpha" and "Arrow" both get 65, the numeric value of 'A'. Item types not listed keep
        // -1.
        when (item) {
            is FilterBrandItem -> {
                val name = item.facetItemModel.facetDisplay
                // facetDisplay is forced non-null, so a null name throws, while an empty name
                // keeps -1.
                if (name!!.isNotEmpty())
                    id = name[0].toLong()
            }
            is SizeFilterItem -> {
                val name = item.facetItemModel.facetDisplay
                if (name!!.isNotEmpty())
                    id = name[0].toLong()
            }
            is CategoryLevel3Item -> {
                val name = item.categoryViewModel.title
                if (!name.isNullOrEmpty())
                    // These three types build their id with CharacterIds.toId instead of using the
                    // raw character code.
                    id = CharacterIds.toId(name[0])
            }
            is FeaturedBrandItem -> {
                val name = item.featuredBrandViewModel.title
                if (!name.isNullOrEmpty())
                    id = CharacterIds.toId(name[0])
            }
            is BrandItemDelegate -> {
                val name = item.brandItemModel.brandName
                if (!name.isNullOrEmpty())
                    id = CharacterIds.toId(name[0])
            }
        }
        return id
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_header_filter, parent, false)
        // The same inflated view serves as both headerView and itemView.
        return HeaderViewHolder(view, view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView.findViewById<TextView>(R.id.tv_header_filter)
        val item = getItem(position)
        // Cleared first because header holders are reused; unmatched item types get an empty
        // header.
        view.text = ""
        when (item) {
            is FilterBrandItem -> {
                // Only this type shows just the first character. The other types show the full
                // name, even though their ids come from the first character alone.
                view.text = item.facetItemModel.facetDisplay[0].toString()
            }
            is SizeFilterItem -> {
                view.text = item.facetItemModel.facetDisplay
            }
            is CategoryLevel3Item -> {
                val name = item.categoryViewModel.title
                if (!name.isNullOrEmpty())
                    view.text = name
            }
            is FeaturedBrandItem -> {
                val name = item.featuredBrandViewModel.title
                if (!name.isNullOrEmpty())
                    view.text = name
            }
            is BrandItemDelegate -> {
                val name = item.brandItemModel.brandName
                if (!name.isNullOrEmpty())
                    view.text = name
            }
        }
    }

    fun setFastAdapter(fastAdapter: FastAdapter<Item>): StickyHeaderAdapter<Item> {
        this.fastAdapter = fastAdapter
        return this
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // Registering on the wrapped adapter as well means its notify calls reach the observer
        // directly.
        fastAdapter?.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        fastAdapter?.unregisterAdapterDataObserver(observer)
    }

    override fun getItemViewType(position: Int): Int {
        // With no wrapped adapter, this adapter's hashCode is used as the view type.
        return fastAdapter?.getItemViewType(position) ?: hashCode()
    }

    override fun getItemId(position: Int): Long {
        return fastAdapter?.getItemId(position) ?: -1
    }

    fun getItem(position: Int): Item {
        // Throws if setFastAdapter has not been called.
        return fastAdapter!!.getItem(position)
    }

    override fun getItemCount(): Int {
        return fastAdapter?.getItemCount() ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return fastAdapter!!.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fastAdapter?.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        fastAdapter?.onBindViewHolder(holder, position, payloads)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        // Passed on so the wrapped adapter, which supplies getItemId, uses the same stable-id
        // setting.
        fastAdapter?.setHasStableIds(hasStableIds)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Lifecycle callbacks are forwarded instead of calling super, so the wrapped adapter's
        // per-item hooks run.
        fastAdapter?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return fastAdapter?.onFailedToRecycleView(holder) ?: false
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        fastAdapter?.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        fastAdapter?.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        fastAdapter?.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        fastAdapter?.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * onBindHeaderViewHolder finds the header text through itemView, which here is the same view
     * as headerView.
     */
    class HeaderViewHolder(val headerView: View, itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
