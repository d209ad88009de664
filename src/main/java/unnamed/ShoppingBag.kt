/*
 * A shopping bag: its carts, order total, default shipping destination, warning text and extra
 * info rows.
 */
package unnamed

data class ShoppingBag(
    val totalOrder: TotalOrder?,
    val defaultShippingDestination: String,
    val carts: List<Cart>,
    val warning: String,
    val subInfos: List<SubInfo>
)
