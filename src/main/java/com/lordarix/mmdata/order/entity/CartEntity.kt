package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.Cart
import unnamed.JsonField

/**
 * Every field is nullable with a null default so that a response missing any key still parses; the
 * create methods replace the nulls.
 */
data class CartEntity(
    @JsonField(name = "seller_id") val sellerId: Int? = null,
    @JsonField(name = "total_items") val totalItems: Int?= null,
    @JsonField(name = "pricing") val pricing: TotalOrderEntity? = null,
    @JsonField(name = "seller") val seller: Seller? = null,
    @JsonField(name = "items") val items: List<Product>? = null
) {

    data class Product(
        @JsonField(name = "product_id") val productId: Long? = null,
        @JsonField(name = "variant_id") val variantId: Long? = null,
        @JsonField(name = "variant_sku") val variantSku: String? = null,
        @JsonField(name = "product_sku") val productSku: String? = null,
        @JsonField(name = "product_title") val productTitle: String? = null,
        @JsonField(name = "brand") val brand: Brand? = null,
        @JsonField(name = "pricing") val pricing: ProductEntity.Pricing? = null,
        @JsonField(name = "images") val images: List<ProductEntity.Image>? = null,
        @JsonField(name = "source") val source: String? = null,
        @JsonField(name = "tracking_links") val trackingLinks: List<ProductEntity.TrackingLink>? = null,
        @JsonField(name = "variant") val variant: Variant? = null,
        @JsonField(name = "qty") val quantity: Int? = null,
        @JsonField(name = "max_qty") val maxQuantity: Int? = null,
        @JsonField(name = "stock") val stock: Long? = null,
        @JsonField(name = "product_category_names") val productCategoryName: List<String>? = null
    ) {
        data class Variant(
            @JsonField(name = "title") val title: String?,
            @JsonField(name = "value") val value: String?
        ) {
            fun createVariant(): Cart.CartItem2.Variant2 {
                return Cart.CartItem2.Variant2(
                    title ?: "",
                    value ?: ""
                )
            }
        }

        data class Brand(
            @JsonField(name = "name") val name: String?,
            @JsonField(name = "id") val id: Int?
        ) {
            /**
             * The Int id is widened to Long; a missing id becomes 0L, the same as an id of 0.
             */
            fun createBrand(): BaseProduct.Brand {
                return BaseProduct.Brand(
                    id?.toLong() ?: 0L,
                    name ?: ""
                )
            }
        }

        /**
         * Arguments are positional, so their order must follow the Cart.CartItem2 constructor, not
         * this class; stock is passed before variant here. Missing brand, pricing and variant stay
         * null, while missing lists become empty.
         */
        fun createCartProduct(): Cart.CartItem2 {
            return Cart.CartItem2(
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
                stock ?: 0L,
                variant?.createVariant(),
                quantity ?: 0,
                maxQuantity ?: 0,
                productCategoryName ?: emptyList()
            )
        }
    }

    data class Seller(
        @JsonField(name = "seller") val seller: String? = null,
        @JsonField(name = "seller_id") val sellerId: Int? = null,
        @JsonField(name = "seller_location") val sellerLocation: String? = null,
        @JsonField(name = "seller_logo") val sellerLogo: String? = null
    ){
        /**
         * A missing seller_id maps to 0, so it cannot be told apart from an id of 0.
         */
        fun createSeller(): Cart.Seller {
            return Cart.Seller(
                seller ?: "",
                sellerId ?: 0,
                sellerLocation ?: "",
                sellerLogo ?: ""
            )
        }
    }

    /**
     * Missing pricing or seller stays null, but missing items give an empty list, so callers need
     * not null-check the items. Missing seller and total counts become 0.
     */
    fun createCart(): Cart {
        return Cart(
            sellerId ?: 0,
            totalItems ?: 0,
            pricing?.createTotalOrder(),
            seller?.createSeller(),
            items?.map { it.createCartProduct() } ?: emptyList()
        )
    }
}
