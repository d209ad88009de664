/*
 * Turns a Gson-parsed category product response into a CategoryProduct model.
 * createCategoryProduct reads the nested Data block, converts each part with that part's own
 * create method, and passes the results to the model. Missing lists become empty lists, while
 * missing links and info stay null.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmdata.model.MMFacetEntity
import com.lordarix.mmdata.model.MMPcpInfoEntity
import com.lordarix.mmdata.model.MMPcpSortEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.CategoryProduct
import com.google.gson.annotations.SerializedName

data class CategoryProductEntity(
        @SerializedName(value = "data")
        val data: Data?
) : MmResultHeaderEntity() {
    fun createCategoryProduct(): CategoryProduct {
        val links = data?.links?.createLinks()
        val info = data?.info?.createInfo()
        // Facets are read from either the facets key or the facet key, because Data.facets
        // declares an alternate name. A null data block or a null list gives listOf().
        val facets = data?.facets?.map { it.createFacet() } ?: listOf()
        val sorts = data?.sorts?.map { it.createSorts() } ?: listOf()
        val products = data?.products?.map { it.createProduct() } ?: listOf()

        return CategoryProduct(
                links = links,
                info = info,
                facets = facets,
                sorts = sorts,
                product = products
        )
    }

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
