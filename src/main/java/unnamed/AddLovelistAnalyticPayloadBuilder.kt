/*
 * Collects product fields for a lovelist analytics event and turns them into a ProductPayload.
 * build fixes the currency to "IDR" and passes the other fields in order. Each TrackingLink maps
 * to the payload's own TrackingLink with source and link unchanged, and either of them may be
 * null.
 */
package unnamed

class AddLovelistAnalyticPayloadBuilder(
        val productId: Long,
        val variantId: Long,
        val productName: String,
        val price: Double,
        val stock: Int,
        val imageUrl: String,
        val category: String,
        val categoryTwo: String,
        val categoryThree: String,
        val customerEmail: String,
        val visenzeReqId: String = "",
        val visenzeUgcImageId: String = "",
        val trackingLinks: List<TrackingLink>) {

    data class TrackingLink(val source: String?, val link: String?)

    fun build(): ProductPayload = ProductPayload(productId, variantId, productName, "IDR", price, stock, imageUrl,
            category, categoryTwo, categoryThree, customerEmail, visenzeReqId, visenzeUgcImageId,
            trackingLinks.map { ProductPayload.TrackingLink(it.source, it.link) })
}
