package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.CategoryInfo
import unnamed.JsonField
import unnamed.fromIntToFlag

data class BrandListEntity(
    @JsonField(name = "data") val data: Data?
) : MmResultHeaderEntity() {

    /**
     * Missing link fields become empty strings rather than null, and missing items become an empty
     * mutable list, so callers only get null for total.
     */
    fun createBrandList(): CategoryInfo = CategoryInfo(links = MmLinks(
        self = data?.links?.self ?: "",
        first = data?.links?.first ?: "",
        next = data?.links?.next ?: "",
        prev = data?.links?.prev ?: ""
    ), info = CategoryInfo.Info(
        total = data?.info?.total
    ), items = data?.items?.map {
        CategoryInfo.Group(
            group = it.group,
            brands = createBrands(it.brands)
        )
    }?.toMutableList() ?: arrayListOf()).apply {
        // The constructor does not take the response header, so code, requestId and errorMessage
        // are copied onto the result afterwards.
        code = this@BrandListEntity.code
        requestId = this@BrandListEntity.requestId
        errorMessage = this@BrandListEntity.errorMessage
    }

    /**
     * Returns null, not an empty list, when a group has no brands, so Group.brands can be null
     * even though items cannot.
     */
    private fun createBrands(brandList: List<BrandEntity>?) = brandList?.map {
        CategoryInfo.Brand(
            facetRange = it.facetRange,
            facetDisplay = it.facetDisplay,
            isSelected = it.isSelected?.fromIntToFlag(),
            count = it.count
        )
    }

    data class Data(
        @JsonField(name = "links") val links: MmLinksEntity?,
        @JsonField(name = "info") val info: InfoEntity?,
        @JsonField(name = "items") val items: List<GroupEntity>?
    )

    data class InfoEntity(
        @JsonField(name = "total") val total : Int?
    )

    data class GroupEntity(
        @JsonField(name = "group") val group: String?,
        @JsonField(name = "brands") val brands: List<BrandEntity>?
    )

    data class BrandEntity(
        @JsonField(name = "facetrange") val facetRange: String?,
        @JsonField(name = "facetdisplay") val facetDisplay: String?,
        @JsonField(name = "is_selected") val isSelected: Int?,
        @JsonField(name = "count") val count: Int?
    )

}
