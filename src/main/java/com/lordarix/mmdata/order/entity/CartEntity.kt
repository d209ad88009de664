/*
 * Turns a seller's cart read from JSON (by Gson, through the SerializedName keys) into the Cart
 * model. Conversion starts at createCart, which calls the create method of each nested type for
 * the seller and for every item, and passes pricing on to TotalOrderEntity and ProductEntity.
 * Missing numbers become 0, missing strings become empty strings, and missing lists become empty
 * lists. Nested objects that are absent (seller, pricing, brand, variant) stay null in the result.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.ProductEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.Cart
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null rather than failing.
 */
data class CartEntity(
    @SerializedName(value = "seller_id") val sellerId: Int? = null,
    @SerializedName(value = "total_items") val totalItems: Int?= null,
    @SerializedName(value = "pricing") val pricing: TotalOrderEntity? = null,
    @SerializedName(value = "seller") val seller: Seller? = null,
    @SerializedName(value = "items") val items: List<Product>? = null
) {

    /**
     * Item JSON keeps the same null-by-default rule; the key qty maps to quantity and
     * product_category_names maps to productCategoryName.
     */
    data class Product(
        @SerializedName(value = "product_id") val productId: Long? = null,
        @SerializedName(value = "variant_id") val variantId: Long? = null,
        @SerializedName(value = "variant_sku") val variantSku: String? = null,
        @SerializedName(value = "product_sku") val productSku: String? = null,
        @SerializedName(value = "product_title") val productTitle: String? = null,
        @SerializedName(value = "brand") val brand: Brand? = null,
        @SerializedName(value = "pricing") val pricing: ProductEntity.Pricing? = null,
        @SerializedName(value = "images") val images: List<ProductEntity.Image>? = null,
        @SerializedName(value = "source") val source: String? = null,
        @SerializedName(value = "tracking_links") val trackingLinks: List<ProductEntity.TrackingLink>? = null,
        @SerializedName(value = "variant") val variant: Variant? = null,
        @SerializedName(value = "qty") val quantity: Int? = null,
        @SerializedName(value = "max_qty") val maxQuantity: Int? = null,
        @SerializedName(value = "stock") val stock: Long? = null,
        @SerializedName(value = "product_category_names") val productCategoryName: List<String>? = null
    ) {
        data class Variant(
            @SerializedName(value = "title") val title: String?,
            @SerializedName(value = "value") val value: String?
        ) {
            /**
             * A null title or value becomes an empty string, so the result always has two non-null
             * strings.
             */
            fun createVariant(): Cart.CartItem.Variant {
                return Cart.CartItem.Variant(
                    title ?: "",
                    value ?: ""
                )
            }
        }

        data class Brand(
            @SerializedName(value = "name") val name: String?,
            @SerializedName(value = "id") val id: Int?
        ) {
            /**
             * The Int id is widened to Long; for example, id 7 becomes 7L, and a missing id
             * becomes 0L.
             */
            fun createBrand(): BaseProduct.Brand {
                return BaseProduct.Brand(
                    id?.toLong() ?: 0L,
                    name ?: ""
                )
            }
        }

        /**
         * Arguments are positional, so their order must follow the Cart.CartItem constructor, not
         * this class; stock is passed before variant here. Missing brand, pricing and variant stay
         * null, while missing lists become empty.
         */
        fun createCartProduct(): Cart.CartItem {
            return Cart.CartItem(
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

    /**
     * Seller details repeat seller_id from the outer cart, and nothing here checks that the two
     * match.
     */
    data class Seller(
        @SerializedName(value = "seller") val seller: String? = null,
        @SerializedName(value = "seller_id") val sellerId: Int? = null,
        @SerializedName(value = "seller_location") val sellerLocation: String? = null,
        @SerializedName(value = "seller_logo") val sellerLogo: String? = null
    ){
        /**
         * Each null field falls back to an empty string, or to 0 for sellerId.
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
     * Missing sellerId or totalItems becomes 0. Missing pricing or seller stays null. A null items
     * list becomes an empty list, and each item present is converted in its original order.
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
