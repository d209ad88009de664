package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.IntegerFlags
import unnamed.JsonField
import unnamed.SalesOrder

/**
 * Every field defaults to null so partial JSON still parses; fallbacks are applied only in
 * createSalesOrder.
 */
data class SalesOrderEntity(
    @field:JsonField("so_store_number")
    val soStoreNumber: String? = null,
    @field:JsonField("fg_have_review")
    val fgHaveReview: Int? = null,
    @field:JsonField("fg_review_eligible")
    val fgReviewEligible: Int? = null,
    @field:JsonField("seller")
    val seller: SellerEntity? = null,
    @field:JsonField("total")
    val total: Long? = null,
    @field:JsonField("status")
    val status: String? = null,
    @field:JsonField("shipping")
    val shipping: ShippingEntity? = null,
    @field:JsonField("items")
    val items: List<Product>? = null
) {
    /**
     * Missing strings become empty, numbers become zero and lists become empty, but seller and
     * shipping stay null when absent, so callers must still null-check them.
     */
    fun createSalesOrder(): SalesOrder {
        return SalesOrder(
            soStoreNumber ?: "",
            IntegerFlags.toBoolean(fgHaveReview),
            IntegerFlags.toBoolean(fgReviewEligible),
            seller?.createSeller(),
            total ?: 0L,
            status ?: "",
            shipping?.createShipping(),
            items?.map { it.createSalesOrderProduct() } ?: emptyList()
        )
    }

    /**
     * Either "variant_id" or "product_variant_id" in the JSON fills variantId.
     */
    data class Product(
        @field:JsonField("product_id")
        val productId: Long? = null,
        @field:JsonField(value = "variant_id", alternate = ["product_variant_id"])
        val variantId: Long? = null,
        @field:JsonField("variant_sku")
        val variantSku: String? = null,
        @field:JsonField("product_sku")
        val productSku: String? = null,
        @field:JsonField("product_title")
        val productTitle: String? = null,
        @field:JsonField("brand")
        val brand: Brand? = null,
        @field:JsonField("pricing")
        val pricing: ProductEntity.Pricing? = null,
        @field:JsonField("images")
        val images: List<ProductEntity.Image>? = null,
        @field:JsonField("source")
        val source: String? = null,
        @field:JsonField("tracking_links")
        val trackingLinks: List<ProductEntity.TrackingLink>? = null,
        @field:JsonField("variant")
        val variant: Variant? = null,
        @field:JsonField("qty")
        val quantity: Int? = null,
        @field:JsonField("fg_have_review")
        val fgHaveReview: Int? = null
    ) {
        /**
         * The argument after tracking links is always 0L; no JSON field feeds it. A missing
         * quantity becomes 0.
         */
        fun createSalesOrderProduct(): SalesOrder.SalesOrderProduct {
            return SalesOrder.SalesOrderProduct(
                productId ?: 0L,
                variantId ?: 0L,
                variantSku ?: "",
                productSku ?: "",
                productTitle ?: "",
                brand?.createBrand(),
                pricing?.createPricing(),
                images?.map { it.createImage() } ?: emptyList(),
                source ?: "",
                trackingLinks?.map { it.createTrackingLink() } ?: emptyList(),
                0L,
                variant?.createVariant(),
                quantity ?: 0,
                IntegerFlags.toBoolean(fgHaveReview)
            )
        }

        data class Brand(
            @field:JsonField("name")
            val name: String?,
            @field:JsonField("id")
            val id: Int?
        ) {
            /**
             * The JSON id is an Int but the domain brand takes a Long; an absent id maps to 0.
             */
            fun createBrand(): BaseProduct.Brand {
                return BaseProduct.Brand(
                    id?.toLong() ?: 0L,
                    name ?: ""
                )
            }
        }

        data class Variant(
            @field:JsonField("title")
            val title: String?,
            @field:JsonField("value")
            val value: String?
        ) {
            /**
             * An absent title or value becomes an empty string, never null.
             */
            fun createVariant(): SalesOrder.SalesOrderProduct.ProductVariant {
                return SalesOrder.SalesOrderProduct.ProductVariant(
                    title ?: "",
                    value ?: ""
                )
            }
        }
    }
}
