/*
 * Turns one add-to-cart action into payloads for several analytics consumers: an AppsFlyer map, a
 * Facebook bundle, an ecommerce map with an add block, a flat event map, AnalyticsParams product
 * details, a nested item Bundle and a ViSenze event. The class only reads its fields and never
 * reassigns them, and each to-method builds a fresh result from them, so the methods can be called
 * in any order and any number of times. The AppsFlyer, ecommerce and event maps come back empty
 * when productId is zero or negative. The Facebook bundle, product details and item bundle are
 * built whatever productId holds.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.support.v4.util.ArrayMap
import unnamed.TrackingConstants.PageType

class AddToCartEvent(
    private val productTitle: String,
    private val productId: Long,
    private val variantId: Long,
    private val price: Long,
    private val discount: Int,
    private val brandName: String,
    private val productCategory: List<String>,
    private val variantValue: String,
    private val quantity: Int,
    private val query: String,
    private val totalPriceOld: Long,
    private val totalPrice: Long,
    private val userId: String,
    private val sessionId: String,
    private var pageReference: PageType,
    private val imageUrl: String,
    private val phoneNumber: String,
    private val variantSku: String,
    private val visenzeReqId: String,
    private val visenzeUgcImageId: String,
    private val visenzeTrackingLink: String
) {

  fun getPrice(): Long {
    return this.price
  }

  fun toAppsFlyerMap(): Map<String, Any> {
    if (productId > 0) {
      // The single product is wrapped in a one-element array of HashMap. In it, af_product_id
      // carries productId as a String, while af_content_id carries variantId as a Long.
      val value = listOf(hashMapOf("af_product_id" to productId.toString(), "af_content_id" to variantId,
                        "af_price" to price,
                        "af_quantity" to quantity)).toTypedArray()

      return mapOf(
          "af_currency" to "IDR",
          "product" to value)
    } else return emptyMap()

  }

  fun toFacebookBundle(): Bundle {
    val facebookBundle = Bundle()
    facebookBundle.putString("fb_content_type", "product")
    facebookBundle.putString("fb_content_id", productId.toString())
    facebookBundle.putString("fb_currency", "IDR")
    return facebookBundle
  }

  fun toEcommerceMap(): Map<String, Any> {
    if (productId > 0) {
      return mapOf("ecommerce" to mapOf(
          "currencyCode" to "IDR",
          "add" to mapOf(
              "products" to listOf(mapOf("name" to productTitle, "id" to productId.toString(),
                  "variant_id" to variantId.toString(), "price" to price.toString(), "brand" to brandName,
                  "category" to productCategory.format(), "variant" to variantValue,
                  "quantity" to quantity)))))
    } else return emptyMap()
  }

  fun toEventMap(): Map<String, Any> {
    if (productId > 0) {
      // On the HOME page both page and limit are sent as 0. On any other page, page carries
      // totalPriceOld and limit carries totalPrice, so old and new totals of 50000 and 75000 give
      // page 50000 and limit 75000.
      val limit = if (pageReference != PageType.HOME) totalPrice else 0
      val currentPage = if (pageReference != PageType.HOME) totalPriceOld else 0
      return ArrayMap<String, Any>().apply {
        put("event", "add_to_cart")
        put("source", "android")
        put("reference", PageNameResolver.mapper.toPageName(pageReference)) //page
        put("query", query)
        put("customer_id", CustomerIds.toCustomerId(userId))
        put("item_id", productId)
        put("item_price", price)
        put("item_disc", discount)
        put("qty", quantity)
        put("page", currentPage)
        put("limit", limit)
        put("session_id", sessionId)
      }
    } else return emptyMap()
  }

  fun toProductDetails(): AnalyticsParams {
    val analyticsParams = AnalyticsParams()
    // The second category entry is the subcategory, so ["Fashion", "Shoes"] gives "Shoes" and a
    // one-entry list gives an empty string.
    val subcategory = if (productCategory.size > 1) productCategory[1] else ""

    analyticsParams.put("product_id", productId.toString()).put("product", productTitle)
        .put("price", price.toDouble()).put("currency", "IDR")
        .put("image_url", imageUrl).put("category", productCategory.format())
        .put("subcategory", subcategory).put("number_of_products", quantity.toString())
        .put("phone_number", phoneNumber)

    return analyticsParams
  }

  /**
   * An empty SKU comes back as null rather than as an empty string.
   */
  fun getVariantSku(): Any? {
    return if (variantSku.isNotEmpty()) variantSku else null
  }

  fun toBundle(): Bundle {
    // Each pair passed to putAll lists the value first and its key name second, and the resulting
    // bundle is then nested under "items".
    val param = Bundle().putAll(
        productId to "item_id",
        productTitle to "item_name",
        productCategory.format() to "item_category",
        variantValue to "item_variant",
        brandName to "item_brand",
        price.toDouble() to "price",
        "IDR" to "currency",
        quantity.toLong() to "quantity")

    val bundle = Bundle()
    bundle.putBundle("items", param)
    return bundle
  }

  fun toVisenzeEvent(): Any? {
    // A UGC image id together with a request id takes priority and yields a ViSenzeCustomEvent. If
    // either of those is empty but a tracking link exists, a builder keyed by productId is
    // returned instead. With neither, the result is null.
    return if (!TextUtils.isEmpty(visenzeUgcImageId) && !TextUtils.isEmpty(visenzeReqId)) {
      ViSenzeCustomEvent("add_to_cart", visenzeReqId, HashMap<String, String>().apply {
        put("ugc_image_id", visenzeUgcImageId)
        put("im_name", productId.toString())
      })
    } else if (!TextUtils.isEmpty(visenzeTrackingLink)) {
      ViSenzeTrackingEventBuilder()
          .event("add_to_cart")
          .productId(productId.toString())
          .trackingLink(visenzeTrackingLink)
    } else {
      null
    }
  }
}
