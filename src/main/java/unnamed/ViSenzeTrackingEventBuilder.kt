package unnamed

/**
 * A visual-search analytics event tied to a tracking link instead of a request id.
 */
class ViSenzeTrackingEventBuilder {
    var action: String = ""
        private set
    var productId: String = ""
        private set
    var trackingLink: String = ""
        private set

    fun event(action: String) = apply { this.action = action }

    fun productId(productId: String) = apply { this.productId = productId }

    fun trackingLink(trackingLink: String) = apply { this.trackingLink = trackingLink }
}
