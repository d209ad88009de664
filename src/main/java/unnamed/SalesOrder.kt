/*
 * Models a sales order with its seller, shipping details and line items. Each item extends
 * BaseProduct, passing its product fields up and adding a variant, quantity and per-item
 * reviewable flag.
 */
package unnamed

import com.lordarix.mmkit.base.BaseProduct

data class SalesOrder(
    val soStoreNumber: String,
    val fgHaveReview: Boolean,
    val fgReviewEligible: Boolean,
    val seller: Seller?,
    val total: Long,
    val status: String,
    val shipping: Shipping?,
    val items: List<SalesOrderProduct>
) {

    /**
     * True only when the order is eligible and has no review yet; e.g. eligible with a review
     * already present gives false.
     */
    fun isReviewable(): Boolean = fgReviewEligible && !fgHaveReview

    /**
     * Parameters without val only feed BaseProduct, where stock moves ahead of pricing; just
     * variant, quantity and reviewable become properties here.
     */
    class SalesOrderProduct(
        productId: Long, variantId: Long, variantSku: String, productSku: String, productTitle: String,
        brand: BaseProduct.Brand?, pricing: BaseProduct.Pricing?, images: List<BaseProduct.Image>, source: String,
        trackingLinks: List<BaseProduct.TrackingLink>, stock: Long,
        val variant: ProductVariant?,
        val quantity: Int,
        val reviewable: Boolean
    ) : BaseProduct(productId, variantId, variantSku, productSku, productTitle, brand, stock, pricing, images, source, trackingLinks) {

        data class ProductVariant(val title: String, val value: String)
    }
}
