/*
 * Shows a titled, horizontally paged carousel of products inside one list row. The constructors
 * turn view models or BaseProduct lists into ProductRichRelevancePair entries via buildItems. Each
 * bind fills the holder's nested ItemAdapter with one RichRelevanceItemAdapter per pair, and their
 * item and love clicks are pushed into productClickSubject and positionSubject. Unbind clears the
 * nested adapter, and updateItems only swaps the pair list, so a change shows at the next bind.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R
import com.lordarix.mmkit.base.BaseProduct

class RichRelevanceItem(val title: String? = "",
                        productRichRelevanceList: List<ProductRichRelevancePair>,
                        val type: DisplayMode = DisplayMode.Grid.INSTANCE) : AbstractItem<RichRelevanceItem, RichRelevanceItem.RichRelevanceViewHolder>() {

    /**
     * A null title becomes the empty string before delegating to the primary constructor.
     */
    constructor(title: String?, products: List<GridListItemViewModel2>): this(title ?: "",
            buildItems(products))

    /**
     * Takes the title, products and display mode from SimilarProducts; buildItems wraps the
     * products into view models.
     */
    constructor(similarProduct: SimilarProducts): this(similarProduct.title,
            buildItems(products = similarProduct.products),
            similarProduct.type)

    var items: List<ProductRichRelevancePair> = productRichRelevanceList

    val positionSubject: PublishSubject<Pair<Long, Int>> = PublishSubject.create()

    val productClickSubject: PublishSubject<GridListItemViewModel2> = PublishSubject.create()

    override fun getLayoutRes(): Int
        = R.layout.list_item_snap_horizontal_rich_relevance

    override fun getType(): Int
        = hashCode()

    inner class RichRelevanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: ItemAdapter<IItem<*, *>> = ItemAdapter()

        // The title is written once, when the holder is created, from the item that creates it;
        // bindView does not refresh it.
        init {
            val titleView = view.findViewById<TextView>(R.id.titleProduct)
            titleView.text = title ?: ""

            val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(adapter)
            val recyclerView = view.findViewById(R.id.recyclerView) as RecyclerView
            // The horizontal LinearLayoutManager plus PagerSnapHelper makes the carousel snap to a
            // single nested item. The item animator is removed so that replacing the adapter
            // contents on each bind runs no change animations.
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = fastAdapter
            recyclerView.itemAnimator = null

            recyclerView.addItemDecoration(PageIndicatorDecoration())
            PagerSnapHelper().attachToRecyclerView(recyclerView)
        }
    }

    fun updateItems(gridListItemViewModels: List<GridListItemViewModel2>) {
        items = buildItems(gridListItemViewModels)
    }

    override fun getViewHolder(v: View): RichRelevanceViewHolder {
        return RichRelevanceViewHolder(v)
    }

    override fun bindView(holder: RichRelevanceViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        if (holder != null) {
            val currentItems = items
            val itemAdapter = holder.adapter
            // A new listener object is created for every pair on each bind, and set replaces
            // whatever the nested adapter held before.
            itemAdapter.set(currentItems.map {
                RichRelevanceItemAdapter(it, object: RichRelevanceItemAdapter.RichRelevanceListener {
                    override fun onItemClick(gridProduct: GridListItemViewModel2) {
                        productClickSubject.onNext(gridProduct)
                    }

                    override fun onLoveClick(productIdAdapterPos: Pair<Long, Int>) {
                        // copy() hands subscribers a new Pair with the same product id and adapter
                        // position.
                        positionSubject.onNext(productIdAdapterPos.copy())
                    }
                })
            })

            if (holder.itemView?.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        }
    }

    override fun unbindView(holder: RichRelevanceViewHolder) {
        super.unbindView(holder)
        holder.adapter.clear()
    }

    internal companion object {
        // Groups the models into pairs; the second of a pair is null when the count is odd
        private fun buildItems(gridListItemViewModels: List<GridListItemViewModel2> = emptyList(),
                               products: List<BaseProduct> = emptyList()): List<ProductRichRelevancePair> {

            // View models take precedence when both lists are non-empty. The do-while runs at
            // least once, which the isNotEmpty check permits because index 0 exists.
            if (gridListItemViewModels.isNotEmpty()) {
                var i = 0
                val items = mutableListOf<ProductRichRelevancePair>()
                do {
                    val leftSide = gridListItemViewModels[i]
                    // The indices skip 2: the left side gets i + 1 for any i above 0 and the right
                    // side gets i + 2 for any i + 1 above 1. With five models the pairs get
                    // indices (0,1), (3,4) and (5, none). The passed models are modified in place.
                    leftSide.index = if (i == 0) i else i + 1

                    // The last pair of an odd-sized list has a null right side.
                    val rightSide = if (i + 1 <= gridListItemViewModels.size - 1) {
                        val model = gridListItemViewModels[i + 1]
                        model.index = if (i + 1 == 1) i + 1 else i + 2
                        model
                    } else null

                    items += ProductRichRelevancePair(
                            leftSide, rightSide
                    )
                    i += 2
                } while (i < gridListItemViewModels.size)

                return items
            } else if (products.isNotEmpty()) {
                var i = 0
                val items = mutableListOf<ProductRichRelevancePair>()
                do {
                    // Each BaseProduct is wrapped in a new GridListItemViewModel2 that follows the
                    // same index rule as the view-model branch.
                    val leftSide = GridListItemViewModel2(products[i], false, false).apply {
                        index = if (i == 0) i else i + 1
                    }

                    val rightSide = if (i + 1 <= products.size - 1) {
                        GridListItemViewModel2(products[i + 1], false, false).apply {
                            index = if (i + 1 == 1) i + 1 else i + 2
                        }
                    } else null

                    items += ProductRichRelevancePair(
                            leftSide, rightSide
                    )
                    i += 2
                } while (i < products.size)
                return items
            } else {
                // When both lists are empty, the result is an empty pair list.
                return mutableListOf()
            }
        }
    }
}
