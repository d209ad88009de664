/*
 * Holds one PDAM area entry as mutable bean fields with plain getters and setters, marked @Parcel
 * for the Parceler library. VariantPdamArea$$Parcelable reads and assigns these package-private
 * fields by name. Adding or renaming a field therefore also means editing that wrapper's write and
 * read.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * A water utility (PDAM) area that a bill can be paid for.
 */
@Parcel
public class VariantPdamArea {
    /**
     * Unlike the other variant models here, the key is variantId rather than id, and the product's
     * own id and SKU sit beside the variant's.
     */
    String variantId;
    String storeId;
    String variantSku;
    String productId;
    String productSku;
    String image;
    String label;
    String code;

    public VariantPdamArea() {
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getVariantSku() {
        return variantSku;
    }

    public void setVariantSku(String variantSku) {
        this.variantSku = variantSku;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
