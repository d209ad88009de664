/*
 * Holds the Gson-parsed similar-products payload: paging links, listing info and the raw product
 * entries, all nullable so absent keys stay null until RecommendedProductEntity flattens them.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.ProductEntity
import com.google.gson.annotations.SerializedName

data class SimilarProductEntity(
    @SerializedName(value = "links") val links: Link? = null,
    @SerializedName(value = "info") val info: Info? = null,
    @SerializedName(value = "products")
    val products: List<ProductEntity>? = listOf()
)   {
    data class Link(
        @SerializedName(value = "self") val self: String? = null,
        @SerializedName(value = "next") val next: String? = null,
        @SerializedName(value = "prev") val prev: String? = null,
        @SerializedName(value = "first") val first: String? = null
        )

    /**
     * product_count arrives as a string; RecommendedProductEntity converts it to an Int, falling
     * back to 0 when it is absent.
     */
    data class Info(
        @SerializedName(value = "title") val title: String? = null,
        @SerializedName(value = "product_count") val productCount: String? = null,
        @SerializedName(value = "web_url") val webUrl: String? = null
    )
}
