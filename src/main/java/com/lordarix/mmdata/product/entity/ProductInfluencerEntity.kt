package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.ProductEntity
import unnamed.JsonField

/**
 * Adds three nullable prices on top of ProductEntity.
 */
data class ProductInfluencerEntity(
    @JsonField("normal_price")
    val normalPrice: Long? = null,

    @JsonField("sale_price")
    val salePrice: Long? = null,

    @JsonField("app_price")
    val appPrice: Long? = null
) : ProductEntity()
