/*
 * Holds one cart item being removed, together with the cart's other products, price totals and
 * customer session. It renders this data into four analytics shapes: a tag-manager ecommerce
 * remove map, a remove_cart_item event map, AnalyticsParams and a Bundle of items. The setters
 * change the session, total price, phone and customer ID after construction. Each output reads the
 * current values when it is called, so the setters have to run before the outputs are built.
 * Several numbers are stored as strings and parsed only on output, so a non-numeric productId or
 * quantity makes some of the output methods throw NumberFormatException.
 */
package unnamed


import com.google.android.gms.tagmanager.DataLayer
import android.os.Bundle
import android.support.v4.util.ArrayMap

class CartItemRemoval(val productId: String,
                      val name: String,
                      val varianId: String,
                      val price: Int,
                      val brand: String,
                      val category: String,
                      val varian: String,
                      var quantity: String,
                      private val discount: String,
                      val query: String,
                      private val products: List<Product>,
                      private val totalPriceOld: Int,
                      private var totalPrice: Int,
                      private var customerId: Int,
                      private var sessionId: String,
                      private val imageUrl: String,
                      private var phoneNumber: String) {
    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun setTotalPrice(price: Int) {
        this.totalPrice = price
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun setCustomerId(customerId: Int) {
        this.customerId = customerId
    }

    // Only products whose numeric fields all parse as integers end up in list_items
    private fun buildListItems(): List<Map<String, Any>> {
        // Example: a product whose discount is "abc" is dropped. Price is an Int and is not
        // checked. If every product fails these filters, the result is an empty list, and
        // toRemoveEventMap then returns null.
        val listProduct = products
                .filter { it.productId.toIntOrNull() != null }
                .filter { it.id.toIntOrNull() != null }
                .filter { it.discount.toIntOrNull() != null }
                .filter { it.quantity.toIntOrNull() != null }

        return listProduct.map {
            DataLayer.mapOf("product_id", it.productId.toInt(), "item_id", it.id.toInt(),
                    "item_price", it.price, "item_disc", it.discount.toInt(),
                    "qty", it.quantity.toInt())
        }
    }

    /**
     * The numeric-looking fields are strings, so they are validated and parsed only in
     * buildListItems.
     */
    data class Product(val id: String,
                       val productId: String,
                       val price: Int,
                       val discount: String,
                       val quantity: String)

    fun toEcommerceMap(): Map<String, Any>? {
        /**
         * Returns null when productId is zero or negative, and throws from toInt when productId is
         * not numeric. Inside the map, price is sent as a string, while quantity is sent as an
         * Int.
         */
        if (productId.toInt() <= 0) return null
        return DataLayer.mapOf("ecommerce", DataLayer.mapOf("currencyCode", "IDR",
                "remove", DataLayer.mapOf("products", DataLayer.listOf(DataLayer.mapOf("name", name,
                        "id", productId, "variant_id", varianId, "price", price.toString(),
                        "brand", brand, "category", category, "variant", varian,
                        "quantity", quantity.toInt())))))
    }

    fun toRemoveEventMap(): Map<String, Any?>? {
        val listProduct = buildListItems()
        // isBlank is checked first, so a blank productId returns null instead of reaching toInt.
        if (productId.isBlank() || productId.toInt() <= 0) return null
        if (listProduct.isEmpty()) return null
        val map = ArrayMap<String, Any>()
        map["event"] = "remove_cart_item"
        map["source"] = "android"
        map["customer_id"] = customerId
        map["item_id"] = productId.toInt()
        // qty is fixed at 0. item_id comes from the removed item's productId, not from varianId.
        map["qty"] = 0
        map["list_items"] = buildListItems()
        map["total_price_old"] = totalPriceOld
        map["total_price"] = totalPrice
        map["session_id"] = sessionId
        return map

    }

    fun toParams(): AnalyticsParams {
        var subcategory = ""
        // Example: "Fashion / Shoes / Sneakers" splits into trimmed parts, which gives the
        // subcategory "Shoes"; a single-level "Fashion" leaves the subcategory as "".
        val categories = category.split("/").map { it.trim() }
        if (categories.size > 1)
            subcategory = categories[1]

        val params = AnalyticsParams()
        params.put("product_id", productId).put("product", name)
                .put("price", price.toDouble()).put("currency", "IDR")
                .put("image_url", imageUrl).put("category", category)
                .put("subcategory", subcategory).put("number_of_products", quantity)
                .put("phone_number", phoneNumber)
        return params
    }

    fun toBundle(): Bundle {
        // price is converted to a Double, so 15000 becomes 15000.0, and quantity.toLong() throws
        // when quantity is not numeric.
        val item = Bundle().putAll(productId to "item_id",
                name to "item_name",
                category to "item_category",
                varian to "item_variant",
                brand to "item_brand", price.toDouble() to "price",
                "IDR" to "currency",
                quantity.toLong() to "quantity")

        return Bundle().apply {
            // The item bundle is returned nested under the "items" key, not on its own.
            putBundle("items", item)
        }
    }
}
