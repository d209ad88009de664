package com.lordarix.mmdata.base

import com.lordarix.mmkit.base.BaseProduct
import unnamed.JsonField

open class ProductEntity(

    @JsonField(name = ["product_id"])
    var productId: Long? = null,
    @JsonField(name = ["variant_id"])
    var variantId: Long? = null,
    @JsonField(name = ["variant_sku"])
    var variantSku: String? = null,
    @JsonField(name = ["product_sku"])
    var productSku: String? = null,
    @JsonField(name = ["product_title"])
    var productTitle: String? = null,
    @JsonField(name = ["brand"])
    var brand: Brand? = null,
    @JsonField(name = ["stock"])
    var stock: Long? = null,
    @JsonField(name = ["pricing"])
    var pricing: Pricing? = null,
    @JsonField(name = ["images"])
    var images: List<Image>? = null,
    @JsonField(name = ["source"])
    var source: String? = null,
    @JsonField(name = ["tracking_links"])
    var trackingLinks: List<TrackingLink>? = null,
    @JsonField(name = ["product_category_ids"])
    val productCategoryIds: List<String>? = null,
    @JsonField(name = ["product_category_names"])
    val productCategoryNames: List<String>? = null,

    @JsonField(name = ["store_id"])
    val storeId: Long? = null,
    @JsonField(name = ["store_name"])
    val storeName: String? = null,
    @JsonField(name = ["is_engaged"])
    val isEngaged: Boolean? = null,
    @JsonField(name = ["wishlist_id"])
    val wishlistId: String? = null
) {

    /**
     * Only some nulls get defaults: stock and storeId become 0, storeName and wishlistId become
     * "", isEngaged becomes false, and the category lists become empty. Ids, skus, title, source,
     * brand, pricing, images and tracking links stay null when absent.
     */
    fun createProduct(): BaseProduct {
        // Arguments are positional, so their order must match the BaseProduct constructor exactly.
        // Swapping two fields of the same type, such as the two ids or the two skus, would still
        // compile but store the wrong values.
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
        @JsonField(name = ["id"])
        var id: Long? = null,
        @JsonField(name = ["name"])
        var name: String? = null
    ) {
        fun createBrand(): BaseProduct.Brand {
            return BaseProduct.Brand(id, name)
        }
    }

    data class Pricing(
        @JsonField(name = ["original"])
        var original: PricingDetailOriginal? = null,
        @JsonField(name = ["formatted"])
        var formatted: PricingDetailFormatted? = null
    ) {
        /**
         * original and formatted convert independently, so either can be null while the other is
         * set.
         */
        fun createPricing(): BaseProduct.Pricing {
            return BaseProduct.Pricing(
                original?.createOriginal(),
                formatted?.createFormatted()
            )
        }

        data class PricingDetailOriginal(
            @JsonField(name = ["discount"])
            var discount: Int? = null,
            @JsonField(name = ["base_price"])
            var basePrice: Long? = null,
            @JsonField(name = ["effective_price"])
            var effectivePrice: Long? = null,
            @JsonField(name = ["app_effective_price"], alternate = ["price"])
            var appEffectivePrice: Long? = null
        ) {
            /**
             * Fields pass through unchanged, and nulls are kept rather than defaulted.
             */
            fun createOriginal(): BaseProduct.Pricing.Original {
                return BaseProduct.Pricing.Original(discount, basePrice, effectivePrice, appEffectivePrice)
            }
        }

        data class PricingDetailFormatted(
            @JsonField(name = ["discount"])
            var discount: String? = null,
            @JsonField(name = ["base_price"])
            var basePrice: String? = null,
            @JsonField(name = ["effective_price"])
            var effectivePrice: String? = null,
            @JsonField(name = ["app_effective_price"], alternate = ["price"])
            var appEffectivePrice: String? = null
        ) {
            fun createFormatted(): BaseProduct.Pricing.Formatted {
                return BaseProduct.Pricing.Formatted(discount, basePrice, effectivePrice, appEffectivePrice)
            }
        }
    }

    data class Image(
        @JsonField(name = ["mobile"])
        var mobile: String? = null,
        @JsonField(name = ["original"])
        var original: String? = null,
        @JsonField(name = ["thumbnail"])
        var thumbnail: String? = null,
        @JsonField(name = ["thumbnail200"], alternate = ["small"])
        var thumbnail200: String? = null,
        @JsonField(name = ["thumbnail400"])
        var thumbnail400: String? = null
    ) {
        /**
         * Each missing URL becomes "", never null. A missing thumbnail400 falls back to thumbnail,
         * so {thumbnail="t.jpg"} yields thumbnail400 "t.jpg"; if both are missing it is "".
         * thumbnail200 has no such fallback.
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
        @JsonField(name = ["source"])
        var source: String? = null,
        @JsonField(name = ["link"])
        var link: String? = null
    ) {
        fun createTrackingLink(): BaseProduct.TrackingLink {
            return BaseProduct.TrackingLink(source, link)
        }
    }
}
