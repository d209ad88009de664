package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmkit.base.BaseProduct
import unnamed.JsonField
import unnamed.ProductDetail
import unnamed.isTrue

data class ProductDetailEntity(
    @JsonField(name = "data") val data: Data?
) : MmResultHeaderEntity() {

    fun createProductDetail(): ProductDetail {
        // Throws a NullPointerException when "data" or its "detail" is missing, so callers get a
        // ProductDetail only for a response that carries a detail object.
        return createDetail(data?.detail!!).apply {
            // The qualified this is needed because inside apply the receiver is the new
            // ProductDetail, whose header fields have the same names; a bare name would copy the
            // field onto itself.
            requestId = this@ProductDetailEntity.requestId
            code = this@ProductDetailEntity.code
            errorMessage = this@ProductDetailEntity.errorMessage
        }
    }

    /**
     * Missing scalars become 0, "" or 0.0 and missing lists become empty, so the id 0 cannot be
     * told apart from an absent id.
     */
    private fun createDetail(detail: Detail) = with(detail) {
        ProductDetail(
            id = id ?: 0,
            title = title ?: "",
            description = description ?: "",
            properties = properties ?: listOf(),
            spec = createSpec(spec),
            images = createImages(images),
            priceRange = createPriceRange(priceRange),
            maxQuantity = maxQuantity ?: 0,
            variants = createVariants(variants),
            isProductAvailable = isProductAvailable.isTrue(),
            isFashionProduct = isFashionProduct.isTrue(),
            isVisenzeProduct = isVisenzeProduct.isTrue(),
            productCategoryIds = productCategoryIds ?: listOf(),
            productCategoryNames = productCategoryNames ?: listOf(),
            seller = createSeller(seller),
            isGosendSupported = isGosendSupported.isTrue(),
            brand = createBrand(brand),
            weight = weight ?: 0.0,
            packageWeight = packageWeight ?: 0.0
        )
    }

    /**
     * A null spec list yields an empty list; otherwise entries map one to one in the same order.
     */
    private fun createSpec(spec : List<Spec>?) = spec?.run {
        map { entity -> ProductDetail.Spec(entity.key, entity.value)}
    } ?: listOf()

    /**
     * A null variants list yields an empty list; options inside each variant follow the same rule.
     */
    private fun createVariants(variants: List<Variant>?) = variants?.run {
        map { entity -> ProductDetail.Variant(
            id = entity.id,
            variantSku = entity.variantSku,
            stock = entity.stock,
            warningStockText = entity.warningStockText,
            pricing = BaseProduct.Pricing(
                original = entity.pricing?.original.let {
                    BaseProduct.Pricing.Original(
                        discount = it?.discount,
                        basePrice = it?.basePrice,
                        effectivePrice = it?.effectivePrice,
                        appEffectivePrice = it?.appEffectivePrice
                    )
                },
                formatted = entity.pricing?.formatted.let {
                    BaseProduct.Pricing.Formatted(
                        discount = it?.discount,
                        basePrice = it?.basePrice,
                        effectivePrice = it?.effectivePrice,
                        appEffectivePrice = it?.appEffectivePrice
                    )
                }
            ),
            options = entity.options?.run {
                map { option -> ProductDetail.Variant.Option(
                    key = option.key,
                    value = option.value
                ) }
            }?: listOf()
        ) }
    } ?: listOf()

    /**
     * Always returns a Seller, with every field null when seller is null.
     */
    private fun createSeller(seller: Seller?) = ProductDetail.Seller(
        seller = seller?.seller,
        sellerId = seller?.sellerId,
        sellerLocation = seller?.sellerLocation,
        sellerLogo = seller?.sellerLogo
    )

    /**
     * Always returns a Brand, with both fields null when brand is null.
     */
    private fun createBrand(brand: Brand?) = ProductDetail.Brand(
        id = brand?.id,
        brandName = brand?.brandName
    )

    private fun createImages(images: List<Image>?) = images?.run {
        map { img -> ProductDetail.Image(img.original, img.thumbnail400) }
    } ?: listOf()

    /**
     * Always returns a PriceRange, with every field null when priceRange is null.
     */
    private fun createPriceRange(priceRange : PriceRange?) = ProductDetail.PriceRange(
        appEffectivePrice = priceRange?.appEffectivePrice,
        discount = priceRange?.discount,
        basePrice = priceRange?.basePrice
    )


    data class Data(
        @JsonField(name = "detail") val detail: Detail?
    )

    data class Detail (
        @JsonField(name = "id") val id : Long?,
        @JsonField(name = "title") val title : String?,
        @JsonField(name = "description") val description : String?,
        @JsonField(name = "properties") val properties : List<String>?,
        @JsonField(name = "spec") val spec : List<Spec>?,
        @JsonField(name = "images") val images : List<Image>?,
        @JsonField(name = "price_range") val priceRange : PriceRange?,
        @JsonField(name = "max_quantity") val maxQuantity : Long?,
        @JsonField(name = "variants") val variants : List<Variant>?,
        @JsonField(name = "is_product_available") val isProductAvailable : Int?,
        @JsonField(name = "is_fashion_product") val isFashionProduct : Int?,
        @JsonField(name = "is_visenze_product") val isVisenzeProduct : Int?,
        @JsonField(name = "product_category_ids") val productCategoryIds : List<String>?,
        @JsonField(name = "product_category_names") val productCategoryNames : List<String>?,
        @JsonField(name = "seller") val seller : ProductDetailEntity.Seller?,
        @JsonField(name = "is_gosend_supported") val isGosendSupported : Int?,
        @JsonField(name = "brand") val brand : Brand?,
        @JsonField(name = "weight") val weight : Double?,
        @JsonField(name = "package_weight") val packageWeight : Double?
    )

    data class Spec (
        @JsonField(name = "key") val key: String?,
        @JsonField(name = "value") val value: String?
    )

    data class PriceRange (
        @JsonField(name = "app_effective_price") val appEffectivePrice : String? = "",
        @JsonField(name = "discount") val discount : String? = "",
        @JsonField(name = "base_price") val basePrice : String? = ""
    )

    /**
     * Unlike the other fields here, thumbnail400 is declared non-null.
     */
    data class Image (
        @JsonField(name = "original") val original : String?,
        @JsonField(name = "thumbnail400") val thumbnail400 : String
    )

    data class Variant (
        @JsonField(name = "id") val id : Long?,
        @JsonField(name = "variant_sku") val variantSku : String?,
        @JsonField(name = "stock") val stock : Long?,
        @JsonField(name = "warning_stock_text") val warningStockText : String?,
        @JsonField(name = "pricing") val pricing : Pricing?,
        @JsonField(name = "options") val options : List<Option>?
    )

    data class Pricing (
        @JsonField(name = "discount") val discount : String?,
        @JsonField(name = "original") val original : Original?,
        @JsonField(name = "formatted") val formatted : Formatted?
    )

    /**
     * Original holds numeric prices, while Formatted below holds the same prices as strings.
     */
    data class Original (
        @JsonField(name = "discount") val discount : Int? = null,
        @JsonField(name = "base_price") val basePrice : Long?,
        @JsonField(name = "effective_price") val effectivePrice : Long?,
        @JsonField(name = "app_effective_price") val appEffectivePrice : Long?
    )

    data class Formatted (
        @JsonField(name = "discount") val discount : String? = null,
        @JsonField(name = "base_price") val basePrice : String?,
        @JsonField(name = "effective_price") val effectivePrice : String?,
        @JsonField(name = "app_effective_price") val appEffectivePrice : String?
    )

    data class Option (
        @JsonField(name = "key") val key : String?,
        @JsonField(name = "value") val value : String?
    )

    data class Seller (
        @JsonField(name = "seller") val seller : String? = "",
        @JsonField(name = "seller_id") val sellerId : String? = "",
        @JsonField(name = "seller_location") val sellerLocation : String? = "",
        @JsonField(name = "seller_logo") val sellerLogo : String? = ""
    )

    data class Brand (
        @JsonField(name = "id") val id : String? = "",
        @JsonField(name = "brand_name", alternate = ["name"]) val brandName : String? = ""
    )
}
