/*
 * Turns a Gson-deserialized product-detail response into a ProductDetail domain object. The JSON
 * is read into nullable nested entity classes under data.detail. createProductDetail is the only
 * public entry point: it unwraps the detail and sends each nested part through a private create
 * helper. It then copies the header fields inherited from MmResultHeaderEntity onto the result.
 * Missing scalars become 0, 0.0, "" or empty lists, while seller, brand and price range are always
 * built, with null fields when their source is absent.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmkit.base.BaseProduct
import com.google.gson.annotations.SerializedName
import unnamed.ProductDetail
import unnamed.isTrue

data class ProductDetailEntity(
    @SerializedName(value = "data") val data: Data?
) : MmResultHeaderEntity() {

    /**
     * Throws NullPointerException when data or data.detail is null, so call it only on a response
     * that carries a detail block; the header fields are copied after the detail is fully built.
     */
    fun createProductDetail(): ProductDetail {
        return createDetail(data?.detail!!).apply {
            // The labelled receiver is required because inside apply an unqualified requestId
            // would resolve to the ProductDetail's own property and assign it to itself.
            requestId = this@ProductDetailEntity.requestId
            code = this@ProductDetailEntity.code
            errorMessage = this@ProductDetailEntity.errorMessage
        }
    }

    /**
     * Arguments are positional, so their order must match ProductDetail's constructor; several
     * neighbours share a type (the two category lists, the two weights), and swapping them would
     * still compile.
     */
    private fun createDetail(detail: Detail) = with(detail) {
        ProductDetail(
            id ?: 0,
            title ?: "",
            description ?: "",
            properties ?: listOf(),
            createSpec(spec),
            createImages(images),
            createPriceRange(priceRange),
            maxQuantity ?: 0,
            createVariants(variants),
            isProductAvailable.isTrue(),
            isFashionProduct.isTrue(),
            isVisenzeProduct.isTrue(),
            productCategoryIds ?: listOf(),
            productCategoryNames ?: listOf(),
            createSeller(seller),
            isGosendSupported.isTrue(),
            createBrand(brand),
            weight ?: 0.0,
            packageWeight ?: 0.0
        )
    }

    /**
     * A null spec list yields an empty list; each key and value is passed through unchanged, nulls
     * included.
     */
    private fun createSpec(spec : List<Spec>?) = spec?.run {
        map { entity -> ProductDetail.Spec(entity.key, entity.value)}
    } ?: listOf()

    /**
     * Each variant keeps its nullable id, sku, stock and warning text as they are, and a null
     * variants list yields an empty list.
     */
    private fun createVariants(variants: List<Variant>?) = variants?.run {
        map { entity -> ProductDetail.Variant2(
            entity.id,
            entity.variantSku,
            entity.stock,
            entity.warningStockText,
            BaseProduct.Pricing(
                original = entity.pricing?.original.let {
                    // Plain let rather than ?.let means an Original is always built, so a variant
                    // without pricing still gets Original and Formatted objects whose fields are
                    // all null.
                    BaseProduct.Pricing.Original(
                        discount = it?.discount,
                        basePrice = it?.basePrice,
                        effectivePrice = it?.effectivePrice,
                        appEffectivePrice = it?.appEffectivePrice
                    )
                },
                formatted = entity.pricing?.formatted.let {
                    // Same pattern as Original: the formatted string prices are copied field by
                    // field, with null when pricing or formatted is missing.
                    BaseProduct.Pricing.Formatted(
                        discount = it?.discount,
                        basePrice = it?.basePrice,
                        effectivePrice = it?.effectivePrice,
                        appEffectivePrice = it?.appEffectivePrice
                    )
                }
            ),
            entity.options?.run {
                // A null options list becomes an empty list rather than null.
                map { option -> ProductDetail.Variant2.Option(
                    option.key,
                    option.value
                ) }
            }?: listOf()
        ) }
    } ?: listOf()

    /**
     * A missing seller still produces a Seller, with all four fields null.
     */
    private fun createSeller(seller: Seller?) = ProductDetail.Seller(
        seller?.seller,
        seller?.sellerId,
        seller?.sellerLocation,
        seller?.sellerLogo
    )

    /**
     * A missing brand produces a Brand with a null id and a null name.
     */
    private fun createBrand(brand: Brand?) = ProductDetail.Brand(
        brand?.id,
        brand?.brandName
    )

    /**
     * Only the original image and the 400 thumbnail are carried over, one ProductDetail.Image per
     * entry.
     */
    private fun createImages(images: List<Image>?) = images?.run {
        map { img -> ProductDetail.Image(img.original, img.thumbnail400) }
    } ?: listOf()

    /**
     * Positional order here is appEffectivePrice, discount, basePrice, which differs from the
     * field order in the entity, so check it against ProductDetail.PriceRange before editing.
     */
    private fun createPriceRange(priceRange : PriceRange?) = ProductDetail.PriceRange(
        priceRange?.appEffectivePrice,
        priceRange?.discount,
        priceRange?.basePrice
    )


    data class Data(
        @SerializedName(value = "detail") val detail: Detail?
    )

    /**
     * The is_* flags arrive as Int, not Boolean, and are turned into booleans by isTrue during
     * mapping.
     */
    data class Detail (
        @SerializedName(value = "id") val id : Long?,
        @SerializedName(value = "title") val title : String?,
        @SerializedName(value = "description") val description : String?,
        @SerializedName(value = "properties") val properties : List<String>?,
        @SerializedName(value = "spec") val spec : List<Spec>?,
        @SerializedName(value = "images") val images : List<Image>?,
        @SerializedName(value = "price_range") val priceRange : PriceRange?,
        @SerializedName(value = "max_quantity") val maxQuantity : Long?,
        @SerializedName(value = "variants") val variants : List<Variant>?,
        @SerializedName(value = "is_product_available") val isProductAvailable : Int?,
        @SerializedName(value = "is_fashion_product") val isFashionProduct : Int?,
        @SerializedName(value = "is_visenze_product") val isVisenzeProduct : Int?,
        @SerializedName(value = "product_category_ids") val productCategoryIds : List<String>?,
        @SerializedName(value = "product_category_names") val productCategoryNames : List<String>?,
        @SerializedName(value = "seller") val seller : ProductDetailEntity.Seller?,
        @SerializedName(value = "is_gosend_supported") val isGosendSupported : Int?,
        @SerializedName(value = "brand") val brand : Brand?,
        @SerializedName(value = "weight") val weight : Double?,
        @SerializedName(value = "package_weight") val packageWeight : Double?
    )

    data class Spec (
        @SerializedName(value = "key") val key: String?,
        @SerializedName(value = "value") val value: String?
    )

    /**
     * The "" defaults apply only when this constructor is called from Kotlin with those arguments
     * left out.
     */
    data class PriceRange (
        @SerializedName(value = "app_effective_price") val appEffectivePrice : String? = "",
        @SerializedName(value = "discount") val discount : String? = "",
        @SerializedName(value = "base_price") val basePrice : String? = ""
    )

    data class Image (
        @SerializedName(value = "original") val original : String?,
        @SerializedName(value = "thumbnail400") val thumbnail400 : String
    )

    data class Variant (
        @SerializedName(value = "id") val id : Long?,
        @SerializedName(value = "variant_sku") val variantSku : String?,
        @SerializedName(value = "stock") val stock : Long?,
        @SerializedName(value = "warning_stock_text") val warningStockText : String?,
        @SerializedName(value = "pricing") val pricing : Pricing?,
        @SerializedName(value = "options") val options : List<Option>?
    )

    /**
     * Original holds numeric prices and Formatted holds display strings for the same four values.
     */
    data class Pricing (
        @SerializedName(value = "discount") val discount : String?,
        @SerializedName(value = "original") val original : Original?,
        @SerializedName(value = "formatted") val formatted : Formatted?
    )

    data class Original (
        @SerializedName(value = "discount") val discount : Int? = null,
        @SerializedName(value = "base_price") val basePrice : Long?,
        @SerializedName(value = "effective_price") val effectivePrice : Long?,
        @SerializedName(value = "app_effective_price") val appEffectivePrice : Long?
    )

    data class Formatted (
        @SerializedName(value = "discount") val discount : String? = null,
        @SerializedName(value = "base_price") val basePrice : String?,
        @SerializedName(value = "effective_price") val effectivePrice : String?,
        @SerializedName(value = "app_effective_price") val appEffectivePrice : String?
    )

    data class Option (
        @SerializedName(value = "key") val key : String?,
        @SerializedName(value = "value") val value : String?
    )

    data class Seller (
        @SerializedName(value = "seller") val seller : String? = "",
        @SerializedName(value = "seller_id") val sellerId : String? = "",
        @SerializedName(value = "seller_location") val sellerLocation : String? = "",
        @SerializedName(value = "seller_logo") val sellerLogo : String? = ""
    )

    /**
     * The alternate key lets either "brand_name" or "name" in the JSON fill brandName.
     */
    data class Brand (
        @SerializedName(value = "id") val id : String? = "",
        @SerializedName(value = "brand_name", alternate = ["name"]) val brandName : String? = ""
    )
}
