/*
 * A product entity that adds nullable normal, sale and app prices, each read from its own JSON
 * key.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.ProductEntity
import com.google.gson.annotations.SerializedName

data class ProductInfluencerEntity(
    @SerializedName("normal_price")
    val normalPrice: Long? = null,

    @SerializedName("sale_price")
    val salePrice: Long? = null,

    @SerializedName("app_price")
    val appPrice: Long? = null
) : ProductEntity()
