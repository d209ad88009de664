/*
 * Turns a recommended-products response into a SimilarProducts model in grid mode, flattening
 * every nullable payload field to an empty string, zero or empty list and packing the four page
 * links into one MmLinks.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmkit.model.MmLinks
import unnamed.DisplayMode
import unnamed.SimilarProducts

data class RecommendedProductEntity(
    val data: SimilarProductEntity? = null
):
    MmResultHeaderEntity() {
        fun createRelatedProducts(): SimilarProducts {
            // A missing payload returns an empty result with a blank title and zero count; the
            // early return also lets data be used below without null checks.
            data?: return SimilarProducts("", 0, "", MmLinks("", "", "", ""), emptyList(), DisplayMode.Grid.INSTANCE)

            val count = data.info?.productCount?.toInt() ?: 0
            val title = data.info?.title.orEmpty()
            val  webUrl = data.info?.webUrl.orEmpty()
            val selfUrl = data.links?.self.orEmpty()
            val nextUrl = data.links?.next.orEmpty()
            val prevUrl = data.links?.prev.orEmpty()
            val firstUrl = data.links?.first.orEmpty()
            val linksUrl = MmLinks(selfUrl, nextUrl, prevUrl, firstUrl)
            val products = data.products?.map { it.createProduct() } ?: emptyList()

            // A missing or blank title falls back to the default heading
            return SimilarProducts( if (title.isBlank()) "Anda Mungkin Suka" else title, count, webUrl, linksUrl, products, DisplayMode.Grid.INSTANCE)
        }
}
