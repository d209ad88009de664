/*
 * Holds a search suggestion response and turns it into a SearchProduct. toSearchProduct passes the
 * category, keyword and hashtag lists through productRelatedList. That function turns each entry
 * into a Product2 with defaults in place of nulls, and only the category list is tagged and gets a
 * leading fixed entry.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.SearchProduct
import unnamed.SearchProduct.Product2

class SearchSuggestionEntity(
    val data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * The keyword and hashtag lists accept either of two JSON keys, and a list missing from the
     * JSON stays null.
     */
    data class Data(
            @field:SerializedName(value = "related_category") val categories: List<RelatedProduct>? = null,
            @field:SerializedName(value = "related_keyword", alternate = ["keyword"]) val keywords: List<RelatedProduct>? = null,
            @field:SerializedName(value = "related_hashtag", alternate = ["hashtag"]) val hashtags: List<RelatedProduct>? = null
    )

    data class RelatedProduct(
            val text: String? = null,
            val value: String? = null,
            val count: Int? = null
    )

    fun toSearchProduct(): SearchProduct {
        return SearchProduct(
                productRelatedList(data?.categories, "category"),
                productRelatedList(data?.keywords, ""),
                productRelatedList(data?.hashtags, "")
        )
    }

    private fun productRelatedList(relatedProducts: List<RelatedProduct>?, type: String = ""): List<Product2> {
        val list = mutableListOf<Product2>()
        // The fixed entry is added only when the category list has at least one item, so a null or
        // empty list gives an empty result.
        if (!relatedProducts.isNullOrEmpty() && type == "category") {
            list.add(
                    Product2("Semua Kategori", "-1", 1, type)
            )
        }

        relatedProducts?.forEach {
            // Null or blank text and value become an empty string, so text "  " becomes "". A null
            // count becomes 0.
            val text: String = if (it.text.isNullOrBlank())
                ""
            else
                it.text!!

            val categoryId: String = if (it.value.isNullOrBlank())
                ""
            else
                it.value!!

            val count = it.count ?: 0

            list.add(
                    Product2(text, categoryId, count, type)
            )
        }

        return list
    }
}
