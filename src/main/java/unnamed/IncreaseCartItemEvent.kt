/*
 * Builds analytics payloads for raising a cart item's quantity: a Facebook bundle, an ecommerce
 * map with an add block, a flat increase_cart_item event with the parsed cart contents,
 * AnalyticsParams product details and a nested item Bundle. Ids, quantity and discount are held as
 * strings and are parsed only when a payload is built. Total price, customer id, session id and
 * phone number can be replaced through setters. Each builder reads them at call time, so the
 * setters must run before toIncreaseEvent or toProductDetails for the new values to be sent.
 */
package unnamed

import android.os.Bundle
import android.support.v4.util.ArrayMap

class IncreaseCartItemEvent(
        private val productId: String,
        private val name: String,
        private val varianId: String,
        private val price: Int,
        private val brand: String,
        private val category: String,
        private val varian: String,
        private var quantity: String,
        private val discount: String,
        private val query: String,
        private val products: List<Product>,
        private val totalPriceOld: Int,
        private var totalPrice: Int,
        private var customerId: Int,
        private var sessionId: String,
        private val imageUrl: String,
        private var phoneNumber: String,
        private val variantSku: String) {

  fun getPrice(): Int {
    return this.price
  }

  fun setTotalPrice(totalPrice: Int) {
    this.totalPrice = totalPrice
  }

  fun setCustomerId(customerId: Int) {
    this.customerId = customerId
  }

  fun setSessionId(sessionId: String) {
    this.sessionId = sessionId
  }

  fun setPhoneNumber(phoneNumber: String) {
    this.phoneNumber = phoneNumber
  }

  // Keeps only products whose numeric fields can be parsed
  private fun buildListItems(): List<Any> {
    // Price is already an Int and is not checked. A product with quantity "" or id "abc" is
    // skipped, and the rest of the list is still built.
    return products.filter { it.productId.toIntOrNull() != null }
        .filter { it.id.toIntOrNull() != null }
        .filter { it.discount.toIntOrNull() != null }
        .filter { it.quantity.toIntOrNull() != null }
        .map {
          mapOf("product_id" to it.productId.toInt(), "item_id" to it.id.toInt(),
              "item_price" to it.price, "item_disc" to it.discount.toInt(),
              "qty" to it.quantity.toInt())
        }
  }

  fun toFacebookBundle(): Bundle {
    val facebookBundle = Bundle()
    facebookBundle.putString("fb_content_type", "product")
    // Unlike the ecommerce and event payloads, this bundle is built even for a blank or
    // non-positive productId.
    facebookBundle.putString("fb_content_id", productId)
    facebookBundle.putString("fb_currency", "IDR")
    return facebookBundle
  }

  fun toEcommerceMap(): Map<String, Any>? {
    // A non-blank productId must parse as an Int, because toInt() throws otherwise. Zero or
    // negative ids give null.
    if (productId.isNotBlank() && productId.toInt() > 0) {
      return mapOf("ecommerce" to mapOf("currencyCode" to "IDR", "add" to mapOf(
          "products" to listOf(mapOf("name" to name, "id" to productId, "variant_id" to varianId,
              "price" to price.toString(), "brand" to brand, "category" to category,
              "variant" to varian, "quantity" to quantity.toInt())))))
    } else return null
  }

  fun toIncreaseEvent(): Map<String, Any>? {
    val products = buildListItems()
    // Null comes back unless productId is positive and at least one product parses. When the event
    // is built, list_items is filled by a second buildListItems call over the same products.
    return if (productId.isNotBlank() && productId.toInt() > 0 && products.isNotEmpty()) {
      ArrayMap<String, Any>().apply {
        put("event", "increase_cart_item")
        put("source", "android")
        put("customer_id", customerId)
        put("item_id", productId.toInt())
        put("qty", quantity.toInt())
        put("list_items", buildListItems())
        put("total_price_old", totalPriceOld)
        put("total_price", totalPrice)
        put("session_id", sessionId)
      }
    } else null
  }

  fun toProductDetails(): AnalyticsParams {
    val analyticsParams = AnalyticsParams()
    // Splitting "Home / Kitchen" on the slash and trimming yields the subcategory "Kitchen". A
    // category without a slash yields an empty string.
    val productCategoryArray = category.split("/").map { it.trim() }
    val subcategory = if (productCategoryArray.size > 1) productCategoryArray[1] else ""

    analyticsParams.put("product_id", productId).put("product", name).put("price", price.toDouble())
        .put("currency", "IDR").put("image_url", imageUrl).put("category", category)
        .put("subcategory", subcategory).put("number_of_products", quantity)
        .put("phone_number", phoneNumber)

    return analyticsParams
  }

  fun getVariantSku(): Any? {
    // An empty SKU is returned as null instead of as an empty string.
    return if (variantSku.isNotEmpty()) variantSku else null
  }

  fun toBundle(): Bundle {
    val param = Bundle().putAll(
        productId to "item_id",
        name to "item_name",
        category to "item_category",
        varian to "item_variant",
        brand to "item_brand",
        price.toDouble() to "price",
        "IDR" to "currency",
        quantity.toLong() to "quantity")

    val bundle = Bundle()
    bundle.putBundle("items", param)
    return bundle
  }

  data class Product(
      val id: String,
      val productId: String,
      val price: Int,
      val discount: String,
      val quantity: String
  )
}
