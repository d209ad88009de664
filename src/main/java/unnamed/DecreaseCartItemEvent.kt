/*
 * Builds analytics payloads for lowering a cart item's quantity: an ecommerce map with a remove
 * block, a flat decrease_cart_item event with the parsed cart contents, AnalyticsParams product
 * details and a nested item Bundle. Ids, quantity and discount arrive as strings and are parsed to
 * numbers only when a payload is built. The setters replace total price, customer id, session id
 * and phone number. Each builder reads these fields at call time, so the setters must run before
 * toDecreaseEvent or toProductDetails for the new values to appear.
 */
package unnamed


import android.os.Bundle
import android.support.v4.util.ArrayMap

class DecreaseCartItemEvent(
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
        private var phoneNumber: String) {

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
    // Price needs no check because it is already an Int. A product whose discount is "" or "5%" is
    // dropped, and the products that remain become maps with numeric ids.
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

  fun toEcommerceMap(): Map<String, Any>? {
    // A non-blank productId must be numeric, since toInt() throws otherwise. An id of "0" or a
    // negative id yields null.
    if (productId.isNotBlank() && productId.toInt() > 0) {
      return mapOf("ecommerce" to mapOf("currencyCode" to "IDR", "remove" to mapOf(
          "products" to listOf(mapOf("name" to name, "id" to productId, "variant_id" to varianId,
              "price" to price.toString(), "brand" to brand, "category" to category,
              "variant" to varian, "quantity" to quantity.toInt())))))
    } else return null
  }

  fun toDecreaseEvent(): Map<String, Any>? {
    val products = buildListItems()
    // The event is built only when productId is positive and at least one cart product survives
    // parsing; otherwise the result is null.
    return if (productId.isNotBlank() && productId.toInt() > 0 && products.isNotEmpty()) {
      ArrayMap<String, Any>().apply {
        put("event", "decrease_cart_item")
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
    // The category string is split on slashes and each part is trimmed, so "Fashion / Shoes" gives
    // the subcategory "Shoes".
    val productCategoryArray = category.split("/").map { it.trim() }
    val subcategory = if (productCategoryArray.size > 1) productCategoryArray[1] else ""

    analyticsParams.put("product_id", productId).put("product", name).put("price", price.toDouble())
        .put("currency", "IDR").put("image_url", imageUrl).put("category", category)
        .put("subcategory", subcategory).put("number_of_products", quantity)
        .put("phone_number", phoneNumber)

    return analyticsParams
  }

  fun toBundle(): Bundle {
    // Values are paired with their key names, value first. The quantity string is parsed to a Long
    // for the bundle.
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
