/*
 * Turns one product variant into a display model holding id, SKU, stock, warning text, pricing,
 * key/value options and a selection flag. The variant constructor reads every field through
 * null-safe chains and rebuilds the pricing with pricingOf and the options with optionsOf. It then
 * goes through the mask constructor, which swaps in defaults for the flagged arguments before the
 * primary constructor stores them. Only isSelected has a setter. equals, hashCode and toString
 * cover all seven fields, and the nested PdpVariantOption gives the same value semantics to a
 * single key/value pair.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PdpVariantViewModel {
    private Long id;
    private String variantSku;
    private Long stock;
    private String warningText;
    private BaseProduct.Pricing pricing;
    private List<PdpVariantOption> options;
    private boolean isSelected;
    public final Long getId() {
        return this.id;
    }

    public PdpVariantViewModel(Long id, String variantSku, Long stock, String warningText, BaseProduct.Pricing pricing, List<PdpVariantOption> options, boolean isSelected) {
        this.id = id;
        this.variantSku = variantSku;
        this.stock = stock;
        this.warningText = warningText;
        this.pricing = pricing;
        this.options = options;
        this.isSelected = isSelected;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PdpVariantViewModel(Long id, String variantSku, Long stock, String warningText, BaseProduct.Pricing pricing, List options, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 127 (1+2+4+8+16+32+64), so all seven
        // arguments are replaced: id null, SKU "", stock 0, warning "", pricing null, a fresh
        // empty ArrayList for options and isSelected false.
        this((mask & 1) != 0 ? (Long) null : id, (mask & 2) != 0 ? "" : variantSku, (mask & 4) != 0 ? Long.valueOf(0L) : stock, (mask & 8) != 0 ? "" : warningText, (mask & 16) != 0 ? (BaseProduct.Pricing) null : pricing, (mask & 32) != 0 ? (List) (new ArrayList()) : options, (mask & 64) != 0 ? false : isSelected);
    }
    public final Long getStock() {
        return this.stock;
    }
    public final String getWarningText() {
        return this.warningText;
    }
    public final BaseProduct.Pricing getPricing() {
        return this.pricing;
    }
    public final List<PdpVariantOption> getOptions() {
        return this.options;
    }
    public final void setSelected(boolean value) {
        isSelected = value;
    }
    public final boolean isSelected() {
        return this.isSelected;
    }
    /**
     * Mask 64 only forces isSelected to false and every other value goes through unchanged. A null
     * variant, or a variant with a null SKU, stock or warning, therefore leaves those fields null
     * rather than taking the mask defaults, while pricing and options still come out non-null.
     */
    public PdpVariantViewModel(ProductDetail.Variant2 variant) {
        this(variant != null ? variant.getId() : null, variant != null ? variant.getVariantSku() : null,
                variant != null ? variant.getStock() : null, variant != null ? variant.getWarningStockText() : null,
                pricingOf(variant), optionsOf(variant), false, 64, null);
    }

    /**
     * Builds a new Pricing from the variant's original and formatted parts, walking variant,
     * pricing and original or formatted afresh for each field. It never returns null: with a null
     * variant or missing pieces the discount falls back to 0, the formatted discount to "0%", and
     * every other price to null. Example: pricing with an original part but no formatted part
     * keeps its original numbers, gets "0%" as discount text and null formatted prices.
     */
    private static BaseProduct.Pricing pricingOf(ProductDetail.Variant2 variant) {
        BaseProduct.Pricing pricing;
        BaseProduct.Pricing.Original original;
        Integer discount;
        // The assignments inside the condition stop at the first null link, and if any link or the
        // discount itself is null, discount becomes 0.
        if (variant == null || (pricing = variant.getPricing()) == null || (original = pricing.getOriginal()) == null
                || (discount = original.getDiscount()) == null) {
            discount = 0;
        }
        Long basePrice;
        if (variant != null && (pricing = variant.getPricing()) != null && (original = pricing.getOriginal()) != null) {
            basePrice = original.getBasePrice();
        } else {
            basePrice = null;
        }
        Long effectivePrice;
        if (variant != null && (pricing = variant.getPricing()) != null && (original = pricing.getOriginal()) != null) {
            effectivePrice = original.getEffectivePrice();
        } else {
            effectivePrice = null;
        }
        Long appEffectivePrice;
        if (variant != null && (pricing = variant.getPricing()) != null && (original = pricing.getOriginal()) != null) {
            appEffectivePrice = original.getAppEffectivePrice();
        } else {
            appEffectivePrice = null;
        }
        // The result is always a newly built object, so the view model does not hold the variant's
        // own Pricing instance.
        BaseProduct.Pricing.Original newOriginal = new BaseProduct.Pricing.Original(discount, basePrice, effectivePrice,
                appEffectivePrice);
        BaseProduct.Pricing.Formatted formatted;
        String formattedDiscount;
        if (variant == null || (pricing = variant.getPricing()) == null || (formatted = pricing.getFormatted()) == null
                || (formattedDiscount = formatted.getDiscount()) == null) {
            formattedDiscount = "0%";
        }
        String formattedBasePrice;
        if (variant != null && (pricing = variant.getPricing()) != null && (formatted = pricing.getFormatted()) != null) {
            formattedBasePrice = formatted.getBasePrice();
        } else {
            formattedBasePrice = null;
        }
        String formattedEffectivePrice;
        if (variant != null && (pricing = variant.getPricing()) != null && (formatted = pricing.getFormatted()) != null) {
            formattedEffectivePrice = formatted.getEffectivePrice();
        } else {
            formattedEffectivePrice = null;
        }
        // This field uses nested ifs but follows the same rule: it stays null unless variant,
        // pricing and formatted part all exist.
        String formattedAppEffectivePrice = null;
        if (variant != null) {
            BaseProduct.Pricing variantPricing = variant.getPricing();
            if (variantPricing != null) {
                BaseProduct.Pricing.Formatted variantFormatted = variantPricing.getFormatted();
                if (variantFormatted != null) {
                    formattedAppEffectivePrice = variantFormatted.getAppEffectivePrice();
                }
            }
        }
        BaseProduct.Pricing.Formatted newFormatted = new BaseProduct.Pricing.Formatted(formattedDiscount,
                formattedBasePrice, formattedEffectivePrice, formattedAppEffectivePrice);
        return new BaseProduct.Pricing(newOriginal, newFormatted);
    }

    /**
     * A null variant or a null option list gives CollectionsKt.emptyList(). Otherwise each
     * option is copied, in order, into a new ArrayList of key/value pairs.
     */
    private static List optionsOf(ProductDetail.Variant2 variant) {
        List<ProductDetail.Variant2.Option> variantOptions;
        if (variant != null && (variantOptions = variant.getOptions()) != null) {
            Iterable<ProductDetail.Variant2.Option> iterable = variantOptions;
            // collectionSizeOrDefault uses the list's size as the initial capacity and falls back
            // to 10 only for an Iterable that is not a Collection.
            Collection<PdpVariantOption> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ProductDetail.Variant2.Option option : iterable) {
                String key = option.getKey();
                String value = option.getValue();
                collection.add(new PdpVariantOption(key, value));
            }
            return (List) collection;
        }
        return CollectionsKt.emptyList();
    }

    public PdpVariantViewModel() {
        // All seven default bits are set, so none of the null arguments here is stored.
        this(null,null,null,null,null,null,false,127,null);
    }


    /**
     * Value class for one variant option; key and value may both be null and are compared with
     * null-safe equality.
     */
    public static final class PdpVariantOption {
        private String key;
        private String value;
        public final String getKey() {
            return this.key;
        }
        public final String getValue() {
            return this.value;
        }
        public PdpVariantOption(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PdpVariantOption) {
                    PdpVariantOption that = (PdpVariantOption) other;
                    if (Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.value, that.value)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Example: key "a" (hash 97) and value null give 97 * 31 + 0 = 3007.
            int result = (key != null ? key.hashCode() : 0) * 31;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Options(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    @Override
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof PdpVariantViewModel) {
                PdpVariantViewModel that = (PdpVariantViewModel)other;
                // Two view models are equal only when all seven fields match, including
                // isSelected, so toggling selection changes both equality and the hash code.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.variantSku, that.variantSku) && Intrinsics.areEqual(this.stock, that.stock) && Intrinsics.areEqual(this.warningText, that.warningText) && Intrinsics.areEqual(this.pricing, that.pricing) && Intrinsics.areEqual(this.options, that.options) && this.isSelected == that.isSelected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash, 0 for null, is added and the sum multiplied by 31 before the next
        // field; isSelected contributes 1 or 0 at the end.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (variantSku != null ? variantSku.hashCode() : 0)) * 31;
        result = (result + (stock != null ? stock.hashCode() : 0)) * 31;
        result = (result + (warningText != null ? warningText.hashCode() : 0)) * 31;
        result = (result + (pricing != null ? pricing.hashCode() : 0)) * 31;
        result = (result + (options != null ? options.hashCode() : 0)) * 31;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PdpVariantViewModel(id=" + this.id + ", variantSku=" + this.variantSku + ", stock=" + this.stock + ", warningText=" + this.warningText + ", pricing=" + this.pricing + ", options=" + this.options + ", isSelected=" + this.isSelected + ")";
    }
}
