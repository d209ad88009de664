package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.login.LoginActivity
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity
import com.lordarix.mmandroid.staticpage.StaticPageActivity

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

    fun openGallery(source: Activity, images: Array<String>, position: Int) {
        source.startActivity(Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.gallery.GalleryActivity"))
                .putExtra("IMAGE_URLS", images).putExtra("INTENT_IMAGE_POSITION", position))
    }

    fun openVariantPage(source: Activity, url: String) {
        ActivityLauncher.launch(source, StaticPageActivity::class.java) {
            putExtra("EXTRA_TITLE", source.getString(R.string.size_guide))
            putExtra("EXTRA_URL", url)
        }
    }

    fun openCommentList(source: Activity, productId: String) {
        source.startActivityForResult(Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.productcomment.ProductCommentActivity"))
                .putExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID", productId), 873)
    }

    fun openLogin(source: Activity) {
        ActivityLauncher.launch(source, LoginActivity::class.java, LoginActivity.loginRequestCode)
    }

    fun share(source: Activity, chooserTitle: String, title: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, "$title $url")
        source.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    fun openAlsoLike(source: Activity, productId: Long) {
        AlbumPickerNavigator.companion.launchFromActivity(source, productId, null, null)
    }

    fun openCart(source: Activity) {
        ActivityLauncher.launch(source, ShoppingBagActivity::class.java)
    }

    fun openHashtag(context: Context, hashtag: String) {
        Navigator().openHashtag(context, hashtag)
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
