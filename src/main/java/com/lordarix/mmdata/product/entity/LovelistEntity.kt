/*
 * Maps a paged lovelist response, with links and products under data and inherited result header
 * fields. createLovelistProuducts flattens it into LovelistProducts and converts each product
 * through its own createProduct.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName
import unnamed.LovelistProducts

/**
 * @Description - entitas untuk lovelist
 */
data class LovelistEntity(
    @SerializedName("data")
    var data: Data? = null
) : MmResultHeaderEntity() {
    /**
     * A missing data or links block gives empty strings for all four links, and a missing product
     * list gives an empty list. Neither value passed here is ever null.
     */
    fun createLovelistProuducts(): LovelistProducts =
        LovelistProducts(
            MmLinks(
                data?.links?.self ?: "",
                data?.links?.next ?: "",
                data?.links?.prev ?: "",
                data?.links?.first ?: ""
            ),
            data?.products?.map { it.createProduct() } ?: listOf()
        ).also {
            it.code = code
            it.requestId = requestId
            it.errorMessage = errorMessage
        }

    data class Data(
        @SerializedName("links")
        val links: MmLinksEntity?,
        @SerializedName("products")
        val products: List<ProductEntity>?
    )
}
