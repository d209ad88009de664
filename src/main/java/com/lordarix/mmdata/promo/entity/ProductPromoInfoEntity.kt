/*
 * Turns a JSON promo response into a ProductPromoInfo. Gson fills Data with meta strings and two
 * related-product sections. createProductPromoInfo builds both sections through
 * createRelatedProducts, each with a different DisplayMode, and then copies the header's
 * requestId, code and errorMessage onto the result.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName
import unnamed.ProductPromoInfo
import unnamed.SimilarProducts
import unnamed.DisplayMode

data class ProductPromoInfoEntity(
    @SerializedName(value = "data")
    val data: Data?
) : MmResultHeaderEntity() {

    fun createProductPromoInfo(): ProductPromoInfo {
        // A missing data object, meta_data object or field gives an empty string, so these three
        // values are never null in the result.
        val ovoInfo = data?.metaData?.ovoInfo ?: ""
        val ovoReward = data?.metaData?.ovoReward ?: ""
        val shareUrl = data?.metaData?.shareUrl ?: ""
        val similarProducts = createRelatedProducts(data?.similarItemsEntity, DisplayMode.List.INSTANCE)
        val bestSeller = createRelatedProducts(data?.bestSellerItems, DisplayMode.Tile.INSTANCE)
        val productPromoInfo = ProductPromoInfo(
            ovoInfo,
            ovoReward,
            shareUrl,
            similarProducts,
            bestSeller
        )
        // These header fields come from MmResultHeaderEntity and are set after construction,
        // because the constructor call above does not take them.
        productPromoInfo.requestId = requestId
        productPromoInfo.code = code
        productPromoInfo.errorMessage = errorMessage
        return productPromoInfo
    }

    private fun createRelatedProducts(entity: SimilarProductEntity?, displayMode: DisplayMode): SimilarProducts {
        return if (entity != null) {
            val title = entity.info?.title ?: ""
            // The count is converted with toInt(), and a missing info object or count gives 0.
            val productCount = entity.info?.productCount?.toInt() ?: 0
            val webUrl = entity.info?.webUrl ?: ""
            // Each missing link becomes an empty string rather than null.
            val links = MmLinks(
                self = entity.links?.self ?: "",
                next = entity.links?.next ?: "",
                prev = entity.links?.prev ?: "",
                first = entity.links?.first ?: ""
            )
            val products = entity.products?.map { it.createProduct() } ?: emptyList()
            SimilarProducts(
                title,
                productCount,
                webUrl,
                links,
                products,
                displayMode
            )
        } else {
            // A missing section still produces a SimilarProducts with empty strings, a zero count,
            // empty links and no products, and it keeps the requested displayMode.
            SimilarProducts("", 0, "", MmLinks("", "", "", ""), emptyList(), displayMode)
        }
    }

    data class Data(
        @SerializedName(value = "meta_data")
        val metaData: Meta?,
        @SerializedName(value = "similar_items")
        val similarItemsEntity: SimilarProductEntity?,
        @SerializedName(value = "best_seller_items")
        val bestSellerItems: SimilarProductEntity?
    ) {
        data class Meta(
            @SerializedName(value = "ovo_info")
            val ovoInfo: String? = null,
            @SerializedName(value = "ovo_reward")
            val ovoReward: String? = null,
            @SerializedName(value = "share_url")
            val shareUrl: String? = null
        )
    }
}
