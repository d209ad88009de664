/*
 * Holds one product's detail result as a value object. The constructor rejects null for its text
 * and list arguments, and the values are then read through getters. Nested types describe images,
 * variants with their options, brand, price range, seller and spec entries. Each nested type
 * defines field-by-field equals, hashCode and toString, and the outer methods call into them, so
 * two details are equal only when every nested value is too. PriceRange is the only nested type
 * with setters, so its state can change after construction, and that change flows into the outer
 * hash.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.base.MmResultHeader;

import java.util.List;

/**
 * Equality, hashing and the text form cover all nineteen constructor values. That includes the six
 * with no getter (properties, isFashionProduct, isVisenzeProduct, isGosendSupported, weight and
 * packageWeight), so they still decide whether two details are equal.
 */
public final class ProductDetail extends MmResultHeader {
    private long productId;
    private String title;
    private String description;
    private List<String> properties;
    private List<Spec> spec;
    private List<Image> images;
    /**
     * May be null: the constructor does not check it, and equals and hashCode both accept a null
     * here.
     */
    private PriceRange priceRange;
    private long maxQuantity;
    private List<Variant2> variants;
    private boolean isProductAvailable;
    private boolean isFashionProduct;
    private boolean isVisenzeProduct;
    private List<String> productCategoryIds;
    private List<String> productCategoryNames;
    /**
     * May be null, like priceRange and brand; it is not checked on construction.
     */
    private Seller seller;
    private boolean isGosendSupported;
    private Brand brand;
    private double weight;
    private double packageWeight;

    public final long getProductId() {
        return productId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final List<Spec> getSpec() {
        return spec;
    }

    public final List<Image> getImages() {
        return images;
    }

    public final PriceRange getPriceRange() {
        return priceRange;
    }

    public final long getMaxQuantity() {
        return maxQuantity;
    }

    public final List<Variant2> getVariants() {
        return variants;
    }

    public final List<String> getProductCategoryIds() {
        return productCategoryIds;
    }

    public final List<String> getProductCategoryNames() {
        return productCategoryNames;
    }

    public final Seller getSeller() {
        return seller;
    }

    public final boolean isProductAvailable() {
        return isProductAvailable;
    }

    public final Brand getBrand() {
        return brand;
    }

    /**
     * Takes each value in field order. Only title, description, properties, spec, images, variants
     * and the two category lists are null-checked; priceRange, seller and brand may be null. Lists
     * are stored as given, so later changes to them by the caller show through the getters and
     * alter equals and hashCode.
     */
    public ProductDetail(long productId, String title, String description, List<String> properties, List<Spec> spec,
            List<Image> images, PriceRange priceRange, long maxQuantity, List<Variant2> variants,
            boolean isProductAvailable, boolean isFashionProduct, boolean isVisenzeProduct,
            List<String> productCategoryIds, List<String> productCategoryNames, Seller seller,
            boolean isGosendSupported, Brand brand, double weight, double packageWeight) {
        super();
        // Each check throws on a null argument and names it, and all checks run before any field
        // is assigned.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(properties, "properties");
        Intrinsics.checkParameterIsNotNull(spec, "spec");
        Intrinsics.checkParameterIsNotNull(images, "images");
        Intrinsics.checkParameterIsNotNull(variants, "variants");
        Intrinsics.checkParameterIsNotNull(productCategoryIds, "productCategoryIds");
        Intrinsics.checkParameterIsNotNull(productCategoryNames, "productCategoryNames");
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.properties = properties;
        this.spec = spec;
        this.images = images;
        this.priceRange = priceRange;
        this.maxQuantity = maxQuantity;
        this.variants = variants;
        this.isProductAvailable = isProductAvailable;
        this.isFashionProduct = isFashionProduct;
        this.isVisenzeProduct = isVisenzeProduct;
        this.productCategoryIds = productCategoryIds;
        this.productCategoryNames = productCategoryNames;
        this.seller = seller;
        this.isGosendSupported = isGosendSupported;
        this.brand = brand;
        this.weight = weight;
        this.packageWeight = packageWeight;
    }

    /**
     * Reference fields go through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the first value. List fields therefore compare element by element,
     * in order, through the nested types' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductDetail)) {
            return false;
        }
        ProductDetail other = (ProductDetail) o;
        // Doubles use Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode below, so equal objects keep equal hashes.
        return productId == other.productId
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(properties, other.properties)
                && Intrinsics.areEqual(spec, other.spec)
                && Intrinsics.areEqual(images, other.images)
                && Intrinsics.areEqual(priceRange, other.priceRange)
                && maxQuantity == other.maxQuantity
                && Intrinsics.areEqual(variants, other.variants)
                && isProductAvailable == other.isProductAvailable
                && isFashionProduct == other.isFashionProduct
                && isVisenzeProduct == other.isVisenzeProduct
                && Intrinsics.areEqual(productCategoryIds, other.productCategoryIds)
                && Intrinsics.areEqual(productCategoryNames, other.productCategoryNames)
                && Intrinsics.areEqual(seller, other.seller)
                && isGosendSupported == other.isGosendSupported
                && Intrinsics.areEqual(brand, other.brand)
                && Double.compare(weight, other.weight) == 0
                && Double.compare(packageWeight, other.packageWeight) == 0;
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31; a null reference adds
     * 0 and a boolean adds 1 or 0, and int overflow simply wraps. Example: productId 1 gives 1,
     * and title "a" then gives 1*31+97 = 128.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(productId);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (properties != null ? properties.hashCode() : 0);
        result = result * 31 + (spec != null ? spec.hashCode() : 0);
        result = result * 31 + (images != null ? images.hashCode() : 0);
        // PriceRange has setters, so changing a held price range after this detail is placed in a
        // hash-based collection changes this result, and the entry can no longer be found by
        // lookup.
        result = result * 31 + (priceRange != null ? priceRange.hashCode() : 0);
        result = result * 31 + Long.hashCode(maxQuantity);
        result = result * 31 + (variants != null ? variants.hashCode() : 0);
        result = result * 31 + (isProductAvailable ? 1 : 0);
        result = result * 31 + (isFashionProduct ? 1 : 0);
        result = result * 31 + (isVisenzeProduct ? 1 : 0);
        result = result * 31 + (productCategoryIds != null ? productCategoryIds.hashCode() : 0);
        result = result * 31 + (productCategoryNames != null ? productCategoryNames.hashCode() : 0);
        result = result * 31 + (seller != null ? seller.hashCode() : 0);
        result = result * 31 + (isGosendSupported ? 1 : 0);
        result = result * 31 + (brand != null ? brand.hashCode() : 0);
        result = result * 31 + Double.hashCode(weight);
        return result * 31 + Double.hashCode(packageWeight);
    }

    @Override
    public String toString() {
        // Prints productId under the label id; every other value uses its field name, and nested
        // values print through their own toString.
        return "ProductDetail(id=" + productId + ", title=" + title + ", description=" + description
                + ", properties=" + properties + ", spec=" + spec + ", images=" + images + ", priceRange="
                + priceRange + ", maxQuantity=" + maxQuantity + ", variants=" + variants
                + ", isProductAvailable=" + isProductAvailable + ", isFashionProduct=" + isFashionProduct
                + ", isVisenzeProduct=" + isVisenzeProduct + ", productCategoryIds=" + productCategoryIds
                + ", productCategoryNames=" + productCategoryNames + ", seller=" + seller
                + ", isGosendSupported=" + isGosendSupported + ", brand=" + brand + ", weight=" + weight
                + ", packageWeight=" + packageWeight + ")";
    }

    /**
     * Pair of nullable strings; equals and hashCode treat null as a value of its own.
     */
    public static final class Image {
        private String original;
        private String thumbnail400;

        public Image(String original, String thumbnail400) {
            this.original = original;
            this.thumbnail400 = thumbnail400;
        }

        public final String getOriginal() {
            return original;
        }

        public final String getThumbnail400() {
            return thumbnail400;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Image)) {
                return false;
            }
            Image other = (Image) o;
            return Intrinsics.areEqual(original, other.original) && Intrinsics.areEqual(thumbnail400, other.thumbnail400);
        }

        @Override
        public int hashCode() {
            // Example: original null and thumbnail400 "a" give 0, then 0*31 + 97 = 97.
            int result = original != null ? original.hashCode() : 0;
            return result * 31 + (thumbnail400 != null ? thumbnail400.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Image(original=" + original + ", thumbnail400=" + thumbnail400 + ")";
        }
    }

    /**
     * One variant entry with six unchecked, nullable fields, all covered by equals, hashCode and
     * toString. Its toString prints the label Variant, not Variant2.
     */
    public static final class Variant2 {
        private Long id;
        private String variantSku;
        /**
         * Boxed Long: null and 0L are not equal, although both hash to 0.
         */
        private Long stock;
        private String warningStockText;
        private BaseProduct.Pricing pricing;
        private List<Option> options;

        public Variant2(Long id, String variantSku, Long stock, String warningStockText, BaseProduct.Pricing pricing,
                List<Option> options) {
            this.id = id;
            this.variantSku = variantSku;
            this.stock = stock;
            this.warningStockText = warningStockText;
            this.pricing = pricing;
            this.options = options;
        }

        public final Long getId() {
            return id;
        }

        public final String getVariantSku() {
            return variantSku;
        }

        public final Long getStock() {
            return stock;
        }

        public final String getWarningStockText() {
            return warningStockText;
        }

        public final BaseProduct.Pricing getPricing() {
            return pricing;
        }

        public final List<Option> getOptions() {
            return options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Variant2)) {
                return false;
            }
            Variant2 other = (Variant2) o;
            // Boxed id and stock compare by value through Long.equals, so two separately boxed
            // equal Longs still match.
            return Intrinsics.areEqual(id, other.id)
                    && Intrinsics.areEqual(variantSku, other.variantSku)
                    && Intrinsics.areEqual(stock, other.stock)
                    && Intrinsics.areEqual(warningStockText, other.warningStockText)
                    && Intrinsics.areEqual(pricing, other.pricing)
                    && Intrinsics.areEqual(options, other.options);
        }

        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            result = result * 31 + (variantSku != null ? variantSku.hashCode() : 0);
            result = result * 31 + (stock != null ? stock.hashCode() : 0);
            result = result * 31 + (warningStockText != null ? warningStockText.hashCode() : 0);
            result = result * 31 + (pricing != null ? pricing.hashCode() : 0);
            return result * 31 + (options != null ? options.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Variant(id=" + id + ", variantSku=" + variantSku + ", stock=" + stock + ", warningStockText="
                    + warningStockText + ", pricing=" + pricing + ", options=" + options + ")";
        }

        /**
         * Key and value pair for one option of a variant; both are nullable and compared together.
         */
        public static final class Option {
            private String key;
            private String value;

            public Option(String key, String value) {
                this.key = key;
                this.value = value;
            }

            public final String getKey() {
                return key;
            }

            public final String getValue() {
                return value;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Option)) {
                    return false;
                }
                Option other = (Option) o;
                return Intrinsics.areEqual(key, other.key) && Intrinsics.areEqual(value, other.value);
            }

            @Override
            public int hashCode() {
                int result = key != null ? key.hashCode() : 0;
                return result * 31 + (value != null ? value.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Option(key=" + key + ", value=" + value + ")";
            }
        }
    }

    /**
     * Id and name, both nullable strings; two brands are equal only when both match.
     */
    public static final class Brand {
        private String id;
        private String brandName;

        public Brand(String id, String brandName) {
            this.id = id;
            this.brandName = brandName;
        }

        public final String getId() {
            return id;
        }

        public final String getBrandName() {
            return brandName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Brand)) {
                return false;
            }
            Brand other = (Brand) o;
            return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(brandName, other.brandName);
        }

        @Override
        public int hashCode() {
            int result = id != null ? id.hashCode() : 0;
            return result * 31 + (brandName != null ? brandName.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Brand(id=" + id + ", brandName=" + brandName + ")";
        }
    }

    /**
     * The three prices are held as strings, so equality is textual: "10" and "10.0" are different.
     */
    public static final class PriceRange {
        private String appEffectivePrice;
        private String discount;
        private String basePrice;

        public PriceRange(String appEffectivePrice, String discount, String basePrice) {
            this.appEffectivePrice = appEffectivePrice;
            this.discount = discount;
            this.basePrice = basePrice;
        }

        public final String getAppEffectivePrice() {
            return appEffectivePrice;
        }

        /**
         * Changes state that equals and hashCode read, both here and in any ProductDetail holding
         * this object.
         */
        public final void setAppEffectivePrice(String appEffectivePrice) {
            this.appEffectivePrice = appEffectivePrice;
        }

        public final String getDiscount() {
            return discount;
        }

        /**
         * Discount has no setter, so only the effective and base prices can change after
         * construction.
         */
        public final void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public final String getBasePrice() {
            return basePrice;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PriceRange)) {
                return false;
            }
            PriceRange other = (PriceRange) o;
            return Intrinsics.areEqual(appEffectivePrice, other.appEffectivePrice)
                    && Intrinsics.areEqual(discount, other.discount)
                    && Intrinsics.areEqual(basePrice, other.basePrice);
        }

        @Override
        public int hashCode() {
            int result = appEffectivePrice != null ? appEffectivePrice.hashCode() : 0;
            result = result * 31 + (discount != null ? discount.hashCode() : 0);
            return result * 31 + (basePrice != null ? basePrice.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PriceRange(appEffectivePrice=" + appEffectivePrice + ", discount=" + discount + ", basePrice="
                    + basePrice + ")";
        }
    }

    /**
     * Four nullable seller strings. sellerLogo has no getter but still counts in equals, hashCode
     * and toString.
     */
    public static final class Seller {
        private String seller;
        private String sellerId;
        private String sellerLocation;
        private String sellerLogo;

        public Seller(String seller, String sellerId, String sellerLocation, String sellerLogo) {
            this.seller = seller;
            this.sellerId = sellerId;
            this.sellerLocation = sellerLocation;
            this.sellerLogo = sellerLogo;
        }

        // Each set bit in mask replaces the matching argument with null
        public Seller(String seller, String sellerId, String sellerLocation, String sellerLogo, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 15 sets bits 1, 2, 4 and 8, so all four values become null; mask 5
            // nulls only seller and sellerLocation. The marker is never read.
            this((mask & 1) != 0 ? null : seller, (mask & 2) != 0 ? null : sellerId,
                    (mask & 4) != 0 ? null : sellerLocation, (mask & 8) != 0 ? null : sellerLogo);
        }

        public final String getSeller() {
            return seller;
        }

        public final String getSellerLocation() {
            return sellerLocation;
        }

        public final String getSellerId() {
            return sellerId;
        }

        /**
         * Passes mask 15 to the masked constructor, so all four fields end up null whatever
         * arguments go with it.
         */
        public Seller() {
            this(null, null, null, null, 15, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Seller)) {
                return false;
            }
            Seller other = (Seller) o;
            return Intrinsics.areEqual(seller, other.seller)
                    && Intrinsics.areEqual(sellerId, other.sellerId)
                    && Intrinsics.areEqual(sellerLocation, other.sellerLocation)
                    && Intrinsics.areEqual(sellerLogo, other.sellerLogo);
        }

        @Override
        public int hashCode() {
            int result = seller != null ? seller.hashCode() : 0;
            result = result * 31 + (sellerId != null ? sellerId.hashCode() : 0);
            result = result * 31 + (sellerLocation != null ? sellerLocation.hashCode() : 0);
            return result * 31 + (sellerLogo != null ? sellerLogo.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Seller(seller=" + seller + ", sellerId=" + sellerId + ", sellerLocation=" + sellerLocation
                    + ", sellerLogo=" + sellerLogo + ")";
        }
    }

    /**
     * Key and value pair for one spec entry, compared together; the class also carries a static
     * Companion instance.
     */
    public static final class Spec {
        /**
         * Created once when Spec is initialized. It goes through the marker constructor because
         * the no-argument one is private.
         */
        public static final Companion Companion = new Companion(null);
        private String key;
        private String value;

        public Spec(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return key;
        }

        public final String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Spec)) {
                return false;
            }
            Spec other = (Spec) o;
            return Intrinsics.areEqual(key, other.key) && Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            return result * 31 + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Spec(key=" + key + ", value=" + value + ")";
        }

        /**
         * Has no fields or methods here. The public constructor ignores its marker and delegates
         * to the private one.
         */
        public static final class Companion {
            private Companion() {}

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
