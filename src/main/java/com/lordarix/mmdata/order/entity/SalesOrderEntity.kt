/*
 * Gson response model for a sales order that is converted into the domain SalesOrder. Conversion
 * runs top-down: createSalesOrder builds the seller and shipping, and each item goes through
 * createSalesOrderProduct, which in turn builds its brand, pricing, images, tracking links and
 * variant. Throughout, a missing string becomes "", a missing number 0, and a missing list an
 * empty list. An absent nested object stays null in the domain model.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.IntegerFlags
import com.google.gson.annotations.SerializedName
import unnamed.SalesOrder

data class SalesOrderEntity(
    @field:SerializedName("so_store_number")
    val soStoreNumber: String? = null,
    @field:SerializedName("fg_have_review")
    val fgHaveReview: Int? = null,
    @field:SerializedName("fg_review_eligible")
    val fgReviewEligible: Int? = null,
    @field:SerializedName("seller")
    val seller: SellerEntity? = null,
    @field:SerializedName("total")
    val total: Long? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("shipping")
    val shipping: ShippingEntity? = null,
    @field:SerializedName("items")
    val items: List<Product>? = null
) {
    /**
     * Needs no prior setup and can be called on any deserialized instance, because every field has
     * a null fallback. The integer flags fgHaveReview and fgReviewEligible are turned into
     * booleans by IntegerFlags.toBoolean. A null items list yields emptyList(), so callers can
     * iterate without a null check.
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
     * One order line as sent by the server. Because of the alternate name, variantId is filled
     * from either a "variant_id" or a "product_variant_id" key. Pricing, images and tracking links
     * reuse the nested types of ProductEntity.
     */
    data class Product(
        @field:SerializedName("product_id")
        val productId: Long? = null,
        @field:SerializedName(value = "variant_id", alternate = ["product_variant_id"])
        val variantId: Long? = null,
        @field:SerializedName("variant_sku")
        val variantSku: String? = null,
        @field:SerializedName("product_sku")
        val productSku: String? = null,
        @field:SerializedName("product_title")
        val productTitle: String? = null,
        @field:SerializedName("brand")
        val brand: Brand? = null,
        @field:SerializedName("pricing")
        val pricing: ProductEntity.Pricing? = null,
        @field:SerializedName("images")
        val images: List<ProductEntity.Image>? = null,
        @field:SerializedName("source")
        val source: String? = null,
        @field:SerializedName("tracking_links")
        val trackingLinks: List<ProductEntity.TrackingLink>? = null,
        @field:SerializedName("variant")
        val variant: Variant? = null,
        @field:SerializedName("qty")
        val quantity: Int? = null,
        @field:SerializedName("fg_have_review")
        val fgHaveReview: Int? = null
    ) {
        /**
         * Maps each nullable field to its default in constructor-argument order, so a change to
         * the SalesOrderProduct parameter list must be mirrored here. Lists of images and tracking
         * links map element by element, and null lists become empty lists.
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
            @field:SerializedName("name")
            val name: String?,
            @field:SerializedName("id")
            val id: Int?
        ) {
            /**
             * Widens the Int id to Long, so id 42 becomes 42L and a null id becomes 0L. A null
             * name becomes "".
             */
            fun createBrand(): BaseProduct.Brand {
                return BaseProduct.Brand(
                    id?.toLong() ?: 0L,
                    name ?: ""
                )
            }
        }

        data class Variant(
            @field:SerializedName("title")
            val title: String?,
            @field:SerializedName("value")
            val value: String?
        ) {
            /**
             * Turns a null title or null value into "", never null.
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
