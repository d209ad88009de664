/*
 * Rebuilds the product detail screen's nine launch values from an Intent, reading the same extra
 * keys that ProductDetailRouter.openPdp writes.
 */
package unnamed

import android.content.Intent

class ProductDetailActivityArgs(
        val productId: Long,
        val screenSource: Int,
        val searchFilterId: Long,
        val searchCategoryId: Long,
        val query: String,
        val visenzeReqId: String,
        val visenzeUgcImageId: String,
        val visenzeTrackingLink: String,
        val albumId: String) {

    companion object {
        @JvmStatic
        fun fromIntent(intent: Intent?): ProductDetailActivityArgs? {
            // Without the product id extra the intent is not treated as a detail launch and null
            // is returned; every other extra is optional.
            if (intent == null || !intent.hasExtra(ProductDetailRouter.EXTRA_PRODUCT_ID)) {
                return null
            }
            // Missing extras fall back to 0 or an empty string, so no field is ever null; e.g. an
            // intent holding only product id 42 gives productId 42, screenSource 0 and query "".
            return ProductDetailActivityArgs(
                    intent.getLongExtra(ProductDetailRouter.EXTRA_PRODUCT_ID, 0L),
                    intent.getIntExtra(ProductDetailRouter.EXTRA_SCREEN_SOURCE, 0),
                    intent.getLongExtra(ProductDetailRouter.EXTRA_SEARCH_FILTER_ID, 0L),
                    intent.getLongExtra(ProductDetailRouter.EXTRA_SEARCH_CATEGORY_ID, 0L),
                    intent.getStringExtra(ProductDetailRouter.EXTRA_QUERY) ?: "",
                    intent.getStringExtra(ProductDetailRouter.EXTRA_VISENZE_REQ_ID) ?: "",
                    intent.getStringExtra(ProductDetailRouter.EXTRA_VISENZE_UGC_IMAGE_ID) ?: "",
                    intent.getStringExtra(ProductDetailRouter.EXTRA_VISENZE_TRACKING_LINK) ?: "",
                    intent.getStringExtra(ProductDetailRouter.EXTRA_ALBUM_ID) ?: "")
        }
    }
}
