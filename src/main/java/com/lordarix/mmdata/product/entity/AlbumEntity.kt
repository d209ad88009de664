package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.Album
import unnamed.fek

data class AlbumEntity(
    @fek(a = "id")
    val id: String? = null,

    @fek(a = "cust_id")
    val customerId: Long? = null,

    @fek(a = "cust_name")
    val customerName: String? = null,

    @fek(a = "cust_avatar")
    val customerAvatar: String? = null,

    @fek(a = "name")
    val name: String? = null,

    @fek(a = "desc", b = ["description"])
    val description: String? = null,

    @fek(a = "products_count")
    val productsCount: Int? = null,

    @fek(a = "products")
    val products: MutableList<ProductInfluencerEntity>? = null,

    @fek(a = "links")
    val links: MmLinksEntity? = null,

    @fek(a = "url_share")
    val urlShare: String? = null
) {
    /**
     * Every null field gets a default: empty strings, 0 for the customer id and product count, and
     * an empty product list. Only links stays null when absent. The product count is used as sent
     * and is not derived from products, so the two can differ.
     */
    fun createAlbum(): Album {
        return Album(
            id.orEmpty(),
            customerId ?: 0L,
            customerName.orEmpty(),
            customerAvatar.orEmpty(),
            name.orEmpty(),
            description.orEmpty(),
            productsCount ?: 0,
            products?.map { it.createProduct() } ?: listOf(),
            links?.createLinks(),
            urlShare.orEmpty()
        )
    }
}
