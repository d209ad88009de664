/*
 * Maps a paginated brand list response and turns it into a CategoryInfo holding page links, a
 * total and brands grouped by alphabet. createBrandList reads the nested data and passes each
 * group's brand list to createBrands. It then copies the response header fields onto the result.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.CategoryInfo
import com.google.gson.annotations.SerializedName
import unnamed.fromIntToFlag

data class BrandListEntity(
    @SerializedName(value = "data") val data: Data?
) : MmResultHeaderEntity() {

    /**
     * Any missing link becomes an empty string. A null data or items list yields an empty mutable
     * group list rather than null.
     */
    fun createBrandList(): CategoryInfo = CategoryInfo(links = MmLinks(
        self = data?.links?.self ?: "",
        first = data?.links?.first ?: "",
        next = data?.links?.next ?: "",
        prev = data?.links?.prev ?: ""
    ), info = CategoryInfo.Info(
        total = data?.info?.total
    ), groups = data?.items?.map {
        CategoryInfo.BrandGroup(
            alphabet = it.group,
            brands = createBrands(it.brands)
        )
    }?.toMutableList() ?: arrayListOf()).apply {
        // Carries the response's code, requestId and errorMessage over to the returned
        // CategoryInfo.
        code = this@BrandListEntity.code
        requestId = this@BrandListEntity.requestId
        errorMessage = this@BrandListEntity.errorMessage
    }

    /**
     * Returns null, not an empty list, when a group has no brands. facetRange becomes the id and
     * facetDisplay the name. isSelected is turned into a flag by fromIntToFlag only when present,
     * otherwise it stays null.
     */
    private fun createBrands(brandList: List<BrandEntity>?) = brandList?.map {
        CategoryInfo.Brand(
            id = it.facetRange,
            name = it.facetDisplay,
            isSelected = it.isSelected?.fromIntToFlag(),
            count = it.count
        )
    }

    data class Data(
        @SerializedName(value = "links") val links: MmLinksEntity?,
        @SerializedName(value = "info") val info: InfoEntity?,
        @SerializedName(value = "items") val items: List<GroupEntity>?
    )

    data class InfoEntity(
        @SerializedName(value = "total") val total : Int?
    )

    data class GroupEntity(
        @SerializedName(value = "group") val group: String?,
        @SerializedName(value = "brands") val brands: List<BrandEntity>?
    )

    data class BrandEntity(
        @SerializedName(value = "facetrange") val facetRange: String?,
        @SerializedName(value = "facetdisplay") val facetDisplay: String?,
        @SerializedName(value = "is_selected") val isSelected: Int?,
        @SerializedName(value = "count") val count: Int?
    )

}
