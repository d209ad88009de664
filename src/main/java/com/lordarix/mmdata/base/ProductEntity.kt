/*
 * Converts product JSON, read through Gson into nullable properties, into the BaseProduct model.
 * Parsing fills ProductEntity and its nested Brand, Pricing, Image and TrackingLink holders.
 * createProduct then walks that tree and calls each nested converter for the parts that are
 * present. Any property can be null after parsing, so the converters decide which nulls are kept
 * and which become defaults.
 */
package com.lordarix.mmdata.base

import com.lordarix.mmkit.base.BaseProduct
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so a key that is missing from the JSON leaves its
 * property null.
 */
open class ProductEntity(

    @SerializedName(value = "product_id")
    var productId: Long? = null,
    @SerializedName(value = "variant_id")
    var variantId: Long? = null,
    @SerializedName(value = "variant_sku")
    var variantSku: String? = null,
    @SerializedName(value = "product_sku")
    var productSku: String? = null,
    @SerializedName(value = "product_title")
    var productTitle: String? = null,
    @SerializedName(value = "brand")
    var brand: Brand? = null,
    @SerializedName(value = "stock")
    var stock: Long? = null,
    @SerializedName(value = "pricing")
    var pricing: Pricing? = null,
    @SerializedName(value = "images")
    var images: List<Image>? = null,
    @SerializedName(value = "source")
    var source: String? = null,
    @SerializedName(value = "tracking_links")
    var trackingLinks: List<TrackingLink>? = null,
    @SerializedName(value = "product_category_ids")
    val productCategoryIds: List<String>? = null,
    @SerializedName(value = "product_category_names")
    val productCategoryNames: List<String>? = null,

    @SerializedName(value = "store_id")
    val storeId: Long? = null,
    @SerializedName(value = "store_name")
    val storeName: String? = null,
    @SerializedName(value = "is_engaged")
    val isEngaged: Boolean? = null,
    @SerializedName(value = "wishlist_id")
    val wishlistId: String? = null
) {

    /**
     * These fields stay null when missing: identifiers, title, source, brand, pricing, images and
     * tracking links. Stock and storeId become 0, the category lists become empty, storeName and
     * wishlistId become empty strings, and isEngaged becomes false. For example, a payload without
     * "stock" yields a product with stock 0.
     */
    fun createProduct(): BaseProduct {
        return BaseProduct(
            productId,
            variantId,
            variantSku,
            productSku,
            productTitle,
            brand?.createBrand(),
            stock ?: 0L,
            pricing?.createPricing(),
            images?.map { it.createImage() },
            source,
            trackingLinks?.map { it.createTrackingLink() },
            productCategoryIds ?: emptyList(),
            productCategoryNames ?: emptyList(),
            storeId ?: 0L,
            storeName ?: "",
            isEngaged ?: false,
            wishlistId ?: ""
        )
    }

    data class Brand(
        @SerializedName(value = "id")
        var id: Long? = null,
        @SerializedName(value = "name")
        var name: String? = null
    ) {
        fun createBrand(): BaseProduct.Brand {
            return BaseProduct.Brand(id, name)
        }
    }

    data class Pricing(
        @SerializedName(value = "original")
        var original: PricingDetailOriginal? = null,
        @SerializedName(value = "formatted")
        var formatted: PricingDetailFormatted? = null
    ) {
        fun createPricing(): BaseProduct.Pricing {
            return BaseProduct.Pricing(
                original?.createOriginal(),
                formatted?.createFormatted()
            )
        }

        /**
         * Either "app_effective_price" or "price" fills appEffectivePrice, so both payload shapes
         * map to one field. All four amounts are copied unchanged, nulls included.
         */
        data class PricingDetailOriginal(
            @SerializedName(value = "discount")
            var discount: Int? = null,
            @SerializedName(value = "base_price")
            var basePrice: Long? = null,
            @SerializedName(value = "effective_price")
            var effectivePrice: Long? = null,
            @SerializedName(value = "app_effective_price", alternate = ["price"])
            var appEffectivePrice: Long? = null
        ) {
            fun createOriginal(): BaseProduct.Pricing.Original {
                return BaseProduct.Pricing.Original(discount, basePrice, effectivePrice, appEffectivePrice)
            }
        }

        /**
         * Uses the same key mapping as PricingDetailOriginal but holds display strings, which are
         * passed on as given.
         */
        data class PricingDetailFormatted(
            @SerializedName(value = "discount")
            var discount: String? = null,
            @SerializedName(value = "base_price")
            var basePrice: String? = null,
            @SerializedName(value = "effective_price")
            var effectivePrice: String? = null,
            @SerializedName(value = "app_effective_price", alternate = ["price"])
            var appEffectivePrice: String? = null
        ) {
            fun createFormatted(): BaseProduct.Pricing.Formatted {
                return BaseProduct.Pricing.Formatted(discount, basePrice, effectivePrice, appEffectivePrice)
            }
        }
    }

    /**
     * Either "thumbnail200" or "small" fills thumbnail200.
     */
    data class Image(
        @SerializedName(value = "mobile")
        var mobile: String? = null,
        @SerializedName(value = "original")
        var original: String? = null,
        @SerializedName(value = "thumbnail")
        var thumbnail: String? = null,
        @SerializedName(value = "thumbnail200", alternate = ["small"])
        var thumbnail200: String? = null,
        @SerializedName(value = "thumbnail400")
        var thumbnail400: String? = null
    ) {
        /**
         * The mobile URL is not passed on. Missing URLs become empty strings, and thumbnail400
         * falls back to thumbnail. With thumbnail "a.jpg" and no thumbnail400, the last argument
         * is "a.jpg"; with neither, it is "".
         */
        fun createImage(): BaseProduct.Image {
            return BaseProduct.Image(
                original ?: "",
                thumbnail ?: "",
                thumbnail200 ?: "",
                thumbnail400 ?: thumbnail ?: ""
            )
        }
    }

    data class TrackingLink(
        @SerializedName(value = "source")
        var source: String? = null,
        @SerializedName(value = "link")
        var link: String? = null
    ) {
        /**
         * Source and link pass through without defaults, so either can be null in the result.
         */
        fun createTrackingLink(): BaseProduct.TrackingLink {
            return BaseProduct.TrackingLink(source, link)
        }
    }
}
