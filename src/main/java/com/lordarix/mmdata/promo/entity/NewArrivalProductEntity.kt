/*
 * Maps a JSON response into a CategoryProduct. Gson fills the nested Data with optional links,
 * info, facets, sorts and products, and createCategoryProduct converts each part through that
 * part's own create method.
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

data class NewArrivalProductEntity(
    @SerializedName(value = "data")
    val data: NewArrivalProductEntity.Data?
) : MmResultHeaderEntity() {

    data class Data(
        @SerializedName(value = "links")
        val links: MmLinksEntity? = null,
        @SerializedName(value = "info")
        val info: MMPcpInfoEntity? = null,
        @SerializedName(value = "facets", alternate = arrayOf("facet"))
        val facets: List<MMFacetEntity>? = null,
        @SerializedName(value = "sorts")
        val sorts: List<MMPcpSortEntity>? = null,
        @SerializedName(value = "products")
        val products: List<ProductEntity>? = null
    )

    /**
     * A missing data object or missing list gives an empty list, but links and info stay null when
     * absent. Callers must therefore handle null for those two fields and not for the three lists.
     */
    fun createCategoryProduct(): CategoryProduct {
        val links = data?.links?.createLinks()
        val info = data?.info?.createInfo()
        val facets = data?.facets?.map { it.createFacet() } ?: emptyList()
        val sorts = data?.sorts?.map { it.createSorts() } ?: emptyList()
        val products = data?.products?.map { it.createProduct() } ?: emptyList()
        return CategoryProduct(
            links = links,
            info = info,
            facets = facets,
            sorts = sorts,
            product = products
        )
    }
}
