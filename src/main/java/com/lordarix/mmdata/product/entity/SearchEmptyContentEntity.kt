/*
 * Converts a search-with-no-results response into a SearchEmptyProduct. Each item keeps its
 * payload as a raw JsonElement, and createSearchEmptyProduct picks the conversion by that
 * payload's shape. An object becomes a promo banner through createBanner, and an array becomes
 * recommended products through createProducts.
 */
package com.lordarix.mmdata.product.entity

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.SearchEmptyProduct

data class SearchEmptyContentEntity(
    val data: List<Data>? = null
) : MmResultHeaderEntity() {

    fun createSearchEmptyProduct(): SearchEmptyProduct? {
        return SearchEmptyProduct().apply {
            // A JSON object holds a banner, a JSON array holds products
            data?.forEach {
                // Items whose payload is null or a JSON primitive match neither branch and are
                // skipped. Matching items call their setter in list order.
                when (it.data) {
                    is JsonObject -> setPromoBanner(
                        SearchEmptyProduct.PromoBanner(
                            it.type, it.title,
                            createBanner(it.data)
                        )
                    )
                    is JsonArray -> setRecommendedProduct(
                        SearchEmptyProduct.RecommendedProduct(
                            it.type, it.title,
                            createProducts(it.data)
                        )
                    )
                }
            }
        }
    }


    private fun createBanner(json: JsonElement?): SearchEmptyProduct.PromoBanner.Banner {
        if (json is JsonObject) {
            // Expects both original and thumbnail to be present as string values.
            return SearchEmptyProduct.PromoBanner.Banner(
                json["original"].asString, json["thumbnail"].asString
            )
        }
        // Reached only for non-object input, which createSearchEmptyProduct never passes.
        return SearchEmptyProduct.PromoBanner.Banner()
    }


    private fun createProducts(json: JsonElement?): List<BaseProduct> {
        if (json is JsonArray) {
            // Each element is written back to text and parsed again as a ProductEntity with a new
            // Gson instance, then converted with createProduct. Element order is kept.
            return json.map { Gson().fromJson(it.toString(), ProductEntity::class.java) }
                .map { it.createProduct() }
        }
        return emptyList()
    }


    data class Data(
        val type: String?,
        val title: String?,
        val data: JsonElement?
    )
}
