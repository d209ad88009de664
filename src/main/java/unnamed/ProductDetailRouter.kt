package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/**
 * Opens the product detail screen (ProductDetailActivity) with the values its view model takes
 * in onScreenLoaded, and from it the product list screen (PcpActivity).
 */
class ProductDetailRouter {

    fun openProductList(source: Activity, title: String, categoryId: Long = -1, brandId: Long = -1, storeId: Long = -1,
                        type: String, filterQuery: String = "") {
        val intent = Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.pcplist.PcpActivity"))
        intent.putExtra("EXTRA_TITLE", title)
        intent.putExtra("EXTRA_CATEGORY", categoryId)
        intent.putExtra("EXTRA_BRAND", brandId)
        intent.putExtra("EXTRA_STORE", storeId)
        intent.putExtra("EXTRA_TYPE", type)
        intent.putExtra("EXTRA_FILTER_QUERY", filterQuery)
        source.startActivity(intent)
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        const val EXTRA_SCREEN_SOURCE = "EXTRA_SCREEN_SOURCE"
        const val EXTRA_SEARCH_FILTER_ID = "EXTRA_SEARCH_FILTER_ID"
        const val EXTRA_SEARCH_CATEGORY_ID = "EXTRA_SEARCH_CATEGORY_ID"
        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_VISENZE_REQ_ID = "EXTRA_VISENZE_REQ_ID"
        const val EXTRA_VISENZE_UGC_IMAGE_ID = "EXTRA_VISENZE_UGC_IMAGE_ID"
        const val EXTRA_VISENZE_TRACKING_LINK = "EXTRA_VISENZE_TRACKING_LINK"
        const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"

        fun openPdp(source: Activity, productId: Long, screenSource: Int = 0, searchFilterId: Long = 0L,
                    searchCategoryId: Long = 0L, query: String = "", visenzeReqId: String = "",
                    visenzeUgcImageId: String = "", trackingLink: String = "", albumId: String = "") {
            val intent = Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.pdp.ProductDetailActivity"))
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_SCREEN_SOURCE, screenSource)
            intent.putExtra(EXTRA_SEARCH_FILTER_ID, searchFilterId)
            intent.putExtra(EXTRA_SEARCH_CATEGORY_ID, searchCategoryId)
            intent.putExtra(EXTRA_QUERY, query)
            intent.putExtra(EXTRA_VISENZE_REQ_ID, visenzeReqId)
            intent.putExtra(EXTRA_VISENZE_UGC_IMAGE_ID, visenzeUgcImageId)
            intent.putExtra(EXTRA_VISENZE_TRACKING_LINK, trackingLink)
            intent.putExtra(EXTRA_ALBUM_ID, albumId)
            source.startActivity(intent)
        }
    }
}
