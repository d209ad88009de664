/*
 * Parses a recommended products response with Gson into one data object of links, info, facets,
 * sorts and products; createCategoryProduct converts these through each entity's create method
 * into a CategoryProduct, mirroring RecentlyViewedProductEntity.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmdata.model.MMFacetEntity
import com.lordarix.mmdata.model.MMPcpInfoEntity
import com.lordarix.mmdata.model.MMPcpSortEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.CategoryProduct
import com.google.gson.annotations.SerializedName

data class RecommendationProductEntity(
        @SerializedName(value = "data")
        val data: Data?
) : MmResultHeaderEntity() {

    /**
     * A missing data object or missing list never yields a null list: facets, sorts and product
     * fall back to empty, while links and info stay null.
     */
    fun createCategoryProduct() = CategoryProduct(
            links = data?.links?.createLinks(),
            info = data?.info?.createInfo(),
            facets = data?.facets?.map { it.createFacet() } ?: emptyList(),
            sorts = data?.sorts?.map { it.createSorts() } ?: emptyList(),
            product = data?.products?.map { it.createProduct() } ?: emptyList()
    )

    /**
     * Facets are read from either the facets or the facet JSON key.
     */
    data class Data(
            @SerializedName(value = "links")
            val links: MmLinksEntity? = null,
            @SerializedName(value = "info")
            val info: MMPcpInfoEntity? = null,
            @SerializedName(value = "facets", alternate = ["facet"])
            val facets: List<MMFacetEntity>? = null,
            @SerializedName(value = "sorts")
            val sorts: List<MMPcpSortEntity>? = null,
            @SerializedName(value = "products")
            val products: List<ProductEntity>? = null
    )

}
