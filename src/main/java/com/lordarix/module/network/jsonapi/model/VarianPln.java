/*
 * Holds one PLN variant as mutable bean fields with plain getters and setters, marked @Parcel for
 * the Parceler library. VarianPln$$Parcelable, in the same package, reads and assigns these
 * package-private fields directly, so renaming a field must be mirrored there.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * An electricity (PLN) token variant.
 */
@Parcel
public class VarianPln {
    String id;
    String varianSku;
    String varianValue;
    /**
     * Kept as text rather than a number; nothing in this class parses or validates it, so
     * formatting and arithmetic belong to callers.
     */
    String effectivePrice;
    String imageUrl;
    String storeId;
    String productId;

    public VarianPln() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVarianSku() {
        return varianSku;
    }

    public void setVarianSku(String varianSku) {
        this.varianSku = varianSku;
    }

    public String getVarianValue() {
        return varianValue;
    }

    public void setVarianValue(String varianValue) {
        this.varianValue = varianValue;
    }

    public String getEffectivePrice() {
        return effectivePrice;
    }

    public void setEffectivePrice(String effectivePrice) {
        this.effectivePrice = effectivePrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
