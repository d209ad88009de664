/*
 * Holds a seller rating response and turns it into a SellerRating. createSellerRating copies each
 * seller field into an MmProductSeller through null-safe chains, so a missing data or seller
 * object gives null fields instead of throwing. It then pairs that seller with the products that
 * createProducts converts.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmProductSellerEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.MmProductSeller
import unnamed.SellerRating
import unnamed.toBoolean

data class SellerRatingEntity(
        val data: Data?
) : MmResultHeaderEntity() {
    data class Data(
            val seller: MmProductSellerEntity?,
            val products: List<ProductEntity>?
    )

    fun createSellerRating(): SellerRating {
        /**
         * SuccessOrder is always built, even when successOrder is absent, and then both its rate
         * and total are null.
         */
        val mmProductSeller = MmProductSeller(
                data?.seller?.sellerId,
                data?.seller?.sellerName,
                data?.seller?.sellerLocation,
                data?.seller?.sellerLogo,
                data?.seller?.description,
                data?.seller?.rating,
                data?.seller?.sellerBadge,
                data?.seller?.sellerBadgeImage,
                data?.seller?.productCount,
                data?.seller?.isNewSeller.toBoolean(),
                MmProductSeller.SuccessOrder(
                        data?.seller?.successOrder?.rate,
                        data?.seller?.successOrder?.total),
                data?.seller?.shareUrl
        )

        return SellerRating(
                mmProductSeller,
                createProducts(data?.products)
        )
    }

    /**
     * A null product list gives an empty list. Otherwise each ProductEntity converts itself
     * through createProduct, and the order is kept.
     */
    private fun createProducts(products: List<ProductEntity>?): List<BaseProduct> {
        return products?.map {
            it.createProduct()
        } ?: listOf()
    }
}
