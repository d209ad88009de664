/*
 * Shows a banner row bound to a ForeverBannerViewModel through data binding and forwards taps to
 * an optional BannerClickListener. The diff key and diff values let list diffing tell banners
 * apart by text and detect changes in visibility, close button and link. On bind the row is
 * collapsed or expanded from isViewVisible, made full span in a staggered grid, and wired to two
 * click listeners that are shared across binds. On unbind the GIF view's animation is stopped and
 * cleared.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import com.lordarix.mmandroid.R

class ForeverBannerItem(var model: ForeverBannerViewModel?,
                        val callback: ForeverBannerItem.BannerClickListener? = null): AbstractItem<ForeverBannerItem, ForeverBannerItem.ForeverBannerViewHolder>(), DiffableItem {

    interface BannerClickListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    override fun getLayoutRes(): Int
        = R.layout.list_item_forever_banner

    override fun getType(): Int
        = hashCode()

    /**
     * A null model or null text gives the empty string, so all such banners share one key.
     */
    override fun getDiffKey(): Any
        = model?.text ?: ""

    override fun getDiffValues(): List<Any>?
        = listOf(model?.isViewVisible ?: true,
                model?.closeButton?.color ?: "",
                model?.closeButton?.isShow ?: true,
                model?.link?.target ?: "",
                model?.link?.type ?: "")

    private val primaryClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.onPrimaryClick()
        }
    }

    private val secondaryClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            callback?.onSecondaryClick()
        }
    }

    override fun getViewHolder(v: View): ForeverBannerViewHolder {
        return ForeverBannerViewHolder(v)
    }

    override fun bindView(holder: ForeverBannerViewHolder?, payloads: List<Any>?) {
        super.bindView(holder!!, payloads!!)

        holder.binding.setViewModel(model)

        // The !! makes bind throw a NullPointerException when model or its isViewVisible is null,
        // so a model with that flag set is a precondition. A hidden banner keeps its row in the
        // list but with a layout height of 0.
        if (model?.isViewVisible!!) {
            holder.itemView?.apply {
                setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } else {
            holder.itemView?.apply {
                setLayoutHeight(0)
            }
        }

        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }

        // The root, gifView and clickView all trigger onPrimaryClick, while imageView alone
        // triggers onSecondaryClick; with no callback, no listeners are set here.
        if (callback != null) {
            holder.binding.root.setOnClickListener(primaryClickListener)
            holder.binding.gifView.setOnClickListener(primaryClickListener)
            holder.binding.clickView.setOnClickListener(primaryClickListener)

            holder.binding.imageView.setOnClickListener(secondaryClickListener)
        }

        holder.binding.executePendingBindings()
    }

    override fun unbindView(holder: ForeverBannerViewHolder?) {
        if (holder != null) {
            super.unbindView(holder)
            holder.binding.gifView.stopAnimation()
            holder.binding.gifView.clearAnimation()
        }
    }

    class ForeverBannerViewHolder(itemView: View) : BindingViewHolder<ProductItemBinding2>(itemView)
}
