package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.ProductEntity
import unnamed.JsonField

/**
 * Every field may be absent. createRelatedProducts turns each null into an empty value.
 */
data class SimilarProductEntity(
    @JsonField(name = "links") val links: Link? = null,
    @JsonField(name = "info") val info: Info? = null,
    @JsonField(name ="products")
    val products: List<ProductEntity>? = listOf()
)   {
    data class Link(
        @JsonField(name = "self") val self: String? = null,
        @JsonField(name = "next") val next: String? = null,
        @JsonField(name = "prev") val prev: String? = null,
        @JsonField(name = "first") val first: String? = null
        )

    data class Info(
        @JsonField(name = "title") val title: String? = null,
        @JsonField(name = "product_count") val productCount: String? = null,
        @JsonField(name = "web_url") val webUrl: String? = null
    )
}
