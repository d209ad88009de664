/*
 * A FastAdapter list item shown when a search finds no product. On bind it fills the title from an
 * HTML-formatted string resource with the product name, wires the button to hand that name to
 * NotFoundListener, loads the optional HTML into a WebView and makes itself full width in a
 * staggered grid.
 */
package unnamed


import com.mikepenz.fastadapter.items.AbstractItem
import android.annotation.SuppressLint
import android.os.Build
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.Html
import android.view.View
import com.lordarix.mmandroid.R

class NotFoundItem2(
  val productName: String = "",
  private val htmlContent: String? = null,
  val listener: NotFoundListener? = null
) : AbstractItem<unnamed.NotFoundItem2, unnamed.NotFoundItem2.NotFoundHolder>() {

    interface NotFoundListener {
        fun onSearch(searchQuery: String)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindView(holder: NotFoundHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // Pending binding changes are applied first, so they cannot later overwrite the views set
        // directly below.
        holder?.binding?.executePendingBindings()

        holder?.binding?.title?.let { title ->
            title.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(title.resources.getString(R.string.sorry_product_s_not_found_, productName), Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(title.resources.getString(R.string.sorry_product_s_not_found_, productName))
            }
        }

        holder?.binding?.button?.setOnClickListener { listener?.onSearch(productName) }

        // load html
        if (htmlContent != null) {
            holder?.binding?.webView?.apply {
                settings.javaScriptEnabled = true
                // With no base URL, the content is parsed as UTF-8 HTML.
                loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null)
            }
        }

        // fix span size
        val layoutParams = holder?.itemView?.layoutParams
        // In the fragment's two-column grid, full span makes this item one row wide.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            holder?.itemView?.layoutParams.apply {
                val layoutParam = this as StaggeredGridLayoutManager.LayoutParams
                layoutParam.isFullSpan = true
            }
        }
    }

    override fun getType(): Int {
        return hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_search_not_found
    }

    override fun getViewHolder(v: View) = NotFoundHolder(v)

    inner class NotFoundHolder(itemView: View) : BindingViewHolder<WebViewBindingBase>(itemView)
}
