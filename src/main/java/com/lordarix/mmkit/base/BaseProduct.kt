/*
 * Describes a product variant through immutable fields that subclasses of this open class inherit:
 * ids, SKUs, title, brand, stock, pricing, images, tracking links, categories, store and wishlist
 * data.
 */
package com.lordarix.mmkit.base

open class BaseProduct(val productId: Long?, val variantId: Long?, val variantSku: String?, val productSku: String?,
                  val productTitle: String?, val brand: Brand?, val stock: Long? = 0,
                  val pricing: Pricing?, val images: List<Image>?, val source: String?, val trackingLinks: List<TrackingLink>?,
                  val productCategoryId: List<String> = emptyList(), val productCategoryName: List<String> = emptyList(),
                  val storeId: Long = 0, val storeName: String? = "", val isEngaged: Boolean? = false,
                  val wishlistId: String? = "") {
    /**
     * Pairs the numeric price values with their display strings, and each half and each field
     * inside it may be null on its own.
     */
    data class Pricing(val original: Original?, val formatted: Formatted?) {
        data class Original(val discount: Int?, val basePrice: Long?, val effectivePrice: Long?, val appEffectivePrice: Long?)
        data class Formatted(val discount: String?, val basePrice: String?, val effectivePrice: String?, val appEffectivePrice: String?)
    }
    data class Brand(val id: Long?, val name: String?)
    /**
     * Every image field is non-null, unlike the fields of the other nested types.
     */
    data class Image(val original: String, val thumbnail: String, val thumbnail200: String, val thumbnail400: String)
    data class TrackingLink(val source: String?, val link: String?)
}
