/*
 * Immutable delivery details for an order, with optional tracking data nested as its own value
 * type that may be absent.
 */
package unnamed

data class Shipping(
    val recipientName: String,
    val address: String,
    val district: String,
    val city: String,
    val province: String,
    val zipCode: String,
    val phone: String,
    val shippingMethod: String,
    val tracking: Tracking?
) {

    data class Tracking(val resiNumber: String, val isTrackable: Boolean, val resiTracking: String, val provider: String)
}
