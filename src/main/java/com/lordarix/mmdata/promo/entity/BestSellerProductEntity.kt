package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmdata.model.MMFacetEntity
import com.lordarix.mmdata.model.MMPcpInfoEntity
import com.lordarix.mmdata.model.MMPcpSortEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.CategoryProduct
import com.lordarix.mmkit.model.Info
import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName

/**
 * A POJO class which presents the structure of best seller products.
 *
 * @property data
 */
data class BestSellerProductEntity(
    @SerializedName(value = "data") val data: BestSellerProductEntity.Data?
): MmResultHeaderEntity() {

  /**
   * Data layer for creating business layer [CategoryProduct].
   *
   *
   * @return CategoryProduct
   */
  fun createCategoryProduct(): CategoryProduct {
    // Links and info stay null when the response has no data or lacks that field; no placeholder
    // is built.
    val links: MmLinks? = data?.links?.createLinks()

    val info: Info? = data?.info?.createInfo()

    // Missing lists become empty, so CategoryProduct never receives a null list. Facets also parse
    // from a "facet" key.
    val facets = data?.facets?.map { it.createFacet() } ?: emptyList()

    val sorts = data?.sorts?.map { it.createSorts() } ?: emptyList()

    val products =
        data?.products?.map { it.createProduct() } ?: emptyList()

    // Arguments are positional, so keep the order links, info, facets, sorts, products to match
    // the constructor.
    return CategoryProduct(
        links,
        info,
        facets,
        sorts,
        products
    )
  }

  /**
   * Entity object definition of business model.
   *
   * @property links
   * @property info
   * @property facets
   * @property sorts
   * @property products
   */
  data class Data(
      @SerializedName(value = "links") val links: MmLinksEntity? = null,
      @SerializedName(value = "info") val info: MMPcpInfoEntity? = null,
      @SerializedName(value = "facets", alternate = ["facet"])
      val facets: List<MMFacetEntity>? = null,
      @SerializedName(value = "sorts") val sorts: List<MMPcpSortEntity>? = null,
      @SerializedName(value = "products") val products: List<ProductEntity>? = null
  )
}
