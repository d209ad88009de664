/*
 * Wraps a CategoryBannerItemViewModel as a FastAdapter list item that inflates
 * list_item_category_banner and puts the view model into the holder's data binding. The adapter
 * calls getViewHolder and then bindView, which forwards to bindItem. The DiffableItem methods let
 * list diffing match items by the view model's original value and spot changes in original or
 * thumbnail.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.lordarix.mmandroid.R

class CategoryBannerItem(var categoryBannerItemViewModel: CategoryBannerItemViewModel) : AbstractItem<CategoryBannerItem, CategoryBannerItem.CategoryBannerViewHolder>(), DiffableItem {
    override fun getViewHolder(view: View): CategoryBannerViewHolder = buildViewHolder(view)

    override fun bindView(holder: CategoryBannerViewHolder, payloads: List<Any>) {
        bindItem(holder as CategoryBannerViewHolder?, payloads)
    }

    override fun getType(): Int = hashCode()

    override fun getLayoutRes(): Int = R.layout.list_item_category_banner

    fun buildViewHolder(v: View) = CategoryBannerViewHolder(v)

    fun bindItem(holder: CategoryBannerViewHolder?, payloads: List<Any>?) {
        super.bindView(holder!!, payloads!!)
        holder.binding.item = this@CategoryBannerItem.categoryBannerItemViewModel
        holder.binding.executePendingBindings()

        // In a StaggeredGridLayoutManager the banner stretches across every column instead of
        // filling one cell; other layout managers leave the params untouched.
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
    }

    override fun getDiffKey(): Any {
        return categoryBannerItemViewModel.original
    }

    override fun getDiffValues(): List<Any> {
        return listOf(categoryBannerItemViewModel.original, categoryBannerItemViewModel.thumbnail)
    }

    class CategoryBannerViewHolder(itemView: View) : BindingViewHolder<CheckItemBaseBinding>(itemView)
}
