/*
 * Maps a Gson-parsed album, including its owner, products and links, onto the Album model.
 * Nullable JSON fields are replaced with defaults so that callers get non-null values, and each
 * product entity is converted through its own createProduct.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.Album
import com.google.gson.annotations.SerializedName

/**
 * The description is read from either the "desc" or the "description" key.
 */
data class AlbumEntity(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("cust_id")
    val customerId: Long? = null,

    @SerializedName("cust_name")
    val customerName: String? = null,

    @SerializedName("cust_avatar")
    val customerAvatar: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName(value = "desc", alternate = ["description"])
    val description: String? = null,

    @SerializedName("products_count")
    val productsCount: Int? = null,

    @SerializedName("products")
    val products: MutableList<ProductInfluencerEntity>? = null,

    @SerializedName("links")
    val links: MmLinksEntity? = null,

    @SerializedName("url_share")
    val urlShare: String? = null
) {
    fun createAlbum(): Album {
        // Missing strings become empty, a missing customer id becomes 0L and a missing count 0,
        // but links stays null when absent.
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
