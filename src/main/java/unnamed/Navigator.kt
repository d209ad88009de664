/*
 * Builds explicit intents by component class name for the product list, filter and search-result
 * screens, and hands login and product detail to ActivityLauncher and ProductDetailRouter. The
 * category, pcp and banner variants funnel into the brandId overload of open. The store variants
 * use the filter-query overload. Both reach startProductList. Most entry points do nothing when
 * the Activity is null; openHashtag requires a non-null Context instead.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import com.lordarix.mmandroid.login.LoginActivity
import kotlin.Pair

/**
 * Opens the product list screen (PcpActivity); the wireframes of the list screens extend it.
 */
open class Navigator {

    /**
     * Example: data = Pair("Shoes", 42) with the default brandId gives CategoryIntentExtras(42,
     * -1, -1, "Shoes").
     */
    open fun open(source: Activity?, data: Pair<String, Long>, brandId: Long = -1) {
        startProductList(source) { CategoryIntentExtras(data.second, brandId, -1, data.first).applyExtras(it) }
    }

    /**
     * The id comes from data.second and the name from data.first, in a different argument order
     * than the category overload.
     */
    open fun open(source: Activity?, data: Pair<String, Long>, filterQuery: String) {
        startProductList(source) { StoreIntentExtras(data.second, data.first, filterQuery).applyExtras(it) }
    }

    open fun openCategory(source: Activity?, data: Pair<String, Long>, brandId: Long = -1) {
        open(source, data, brandId)
    }

    open fun openPcpPage(source: Activity?, data: Pair<String, Long>, brandId: Long = -1) {
        open(source, data, brandId)
    }

    open fun openLogin(source: Activity?) {
        if (source != null) ActivityLauncher.launch(source, LoginActivity::class.java, LoginActivity.loginRequestCode)
    }

    open fun openSearch(source: Activity?, productId: Long, pageReference: Int = 0, queryLimit: Long = 0,
                        queryPage: Long = 0, queryQuery: String = "") {
        if (source != null) ProductDetailRouter.openPdp(source, productId, pageReference, queryLimit, queryPage, queryQuery)
    }

    open fun openProductDetail(source: Activity?, productId: Long) {
        if (source != null) ProductDetailRouter.openPdp(source, productId)
    }

    open fun openBannerFragment(source: Fragment, categoryId: String) {
        // A category id that does not parse as a Long, such as "abc", becomes -1, and the name is
        // empty. A null source.activity makes the call do nothing.
        openCategory(source.activity, Pair("", categoryId.toLongOrNull() ?: -1L))
    }

    open fun openFilter(source: Activity?, filterType: String) {
        if (source == null) return
        source.startActivity(Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.filter.FilterActivity"))
                .putExtra("EXTRA_FILTER_TYPE", filterType))
    }

    /**
     * Passes an empty filter query, so it opens the same list that openFilteredStore does.
     */
    open fun openPcpPageFromStore(source: Activity?, data: Pair<String, Long>) {
        open(source, data, "")
    }

    open fun openFilteredStore(source: Activity?, data: Pair<String, Long>) {
        open(source, data, "")
    }

    open fun openHashtag(context: Context, hashtag: String) {
        context.startActivity(Intent().setComponent(ComponentName(context, "com.lordarix.mmandroid.searchresult.SearchResultActivity"))
                .putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", hashtag))
    }

    /**
     * The extras lambda runs after the component is set and before startActivity, so it only needs
     * to add extras.
     */
    private fun startProductList(source: Activity?, extras: (Intent) -> Unit) {
        if (source == null) return
        val intent = Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.pcplist.PcpActivity"))
        extras(intent)
        source.startActivity(intent)
    }
}
