/*
 * Converts a Gson-read category tree into a CategoryList model and back. createCategoryList maps
 * each top-level entry through createCategory, which recurses into subcategories, and then copies
 * the response header values onto the result.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmBannerLinkEntity
import unnamed.Category2 as Category
import unnamed.CategoryList
import com.google.gson.annotations.SerializedName

/**
 * Entity for category list
 *
 * @param data list of category
 * */
data class CategoryListEntity(
        @SerializedName(value = "data")
        var data: List<CategoryEntity>? = null
) : MmResultHeaderEntity() {

    /**
     * Transform this entity into model
     *
     * @return [CategoryList] from data
     * */
    fun createCategoryList(): CategoryList = CategoryList(data?.map { it.createCategory() } ?: emptyList()).also {
        // The header values are copied after construction, so readers of the model still see the
        // response code, request id and error message.
        it.code = code
        it.requestId = requestId
        it.errorMessage = errorMessage
    }

    data class CategoryEntity(
            @SerializedName(value = "type")
            val type: String? = null,
            @SerializedName(value = "title")
            val title: String? = null,
            @SerializedName(value = "id")
            val id: Int? = null,
            @SerializedName(value = "image_url")
            val imageUrl: String? = null,
            @SerializedName(value = "link")
            val link: String? = null,
            @SerializedName(value = "sub_categories")
            val subCategories: List<CategoryEntity>? = null,
            @SerializedName(value = "on_click")
            val onClick: MmBannerLinkEntity? = null
    ) {

        /**
         * A null type, title, imageUrl or link becomes an empty string, a null id becomes 0 and
         * null subcategories become an empty list; onClick stays null when absent.
         */
        fun createCategory(): Category = Category(type
                ?: "", title ?: "", id ?: 0, imageUrl ?: "", link ?: "", subCategories?.map { it.createCategory() }
                ?: emptyList(), onClick?.createLink())

        companion object {
            // Recursion stops at categories whose subCategories list is empty, and the click link
            // is rebuilt through MmBannerLinkEntity.createLinkEntity.
            fun createCategoryEntity(category: Category): CategoryEntity = CategoryEntity(category.type
                    , category.title, category.id, category.imageUrl, category.link, category.subCategories.map { createCategoryEntity(it) }, MmBannerLinkEntity.createLinkEntity(category.onClick))
        }
    }
}
