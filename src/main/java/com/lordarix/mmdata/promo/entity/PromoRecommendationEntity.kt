/*
 * Maps a Gson-parsed promo response onto PromoRecommendation: each Data item becomes one PromoData
 * whose products go through createProduct, and the inherited code, requestId and errorMessage are
 * copied across.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.google.gson.annotations.SerializedName
import unnamed.PromoRecommendation

data class PromoRecommendationEntity(
        @SerializedName(value = "data")
        var data: List<Data>?
) : MmResultHeaderEntity() {

    fun createPromoRecommendation(): PromoRecommendation {
        val promos = mutableListOf<PromoRecommendation.PromoData>()
        // Null data gives no promos, and an item with null products gets an empty list rather than
        // null.
        this.data?.forEach { data ->
            val products = data.products?.mapTo(mutableListOf()) { it.createProduct() } ?: mutableListOf()
            promos.add(PromoRecommendation.PromoData(
                    data.id,
                    data.type,
                    data.placementType,
                    data.title,
                    data.url,
                    products
            ))
        }
        return PromoRecommendation(promos).apply {
            // The labelled this is needed because inside apply a bare name refers to the new
            // object's property, so it would be assigned to itself.
            code = this@PromoRecommendationEntity.code
            requestId = this@PromoRecommendationEntity.requestId
            errorMessage = this@PromoRecommendationEntity.errorMessage
        }
    }

    /**
     * Each item's product list is read from its own nested "data" key, not from a "products" key.
     */
    data class Data(
            @SerializedName(value = "id")
            var id: String? = null,
            @SerializedName(value = "type")
            var type: String? = null,
            @SerializedName(value = "placement_type")
            var placementType: String? = null,
            @SerializedName(value = "title")
            var title: String? = null,
            @SerializedName(value = "url")
            var url: String? = null,
            @SerializedName(value = "data")
            var products: List<ProductEntity>? = null
    )

}
