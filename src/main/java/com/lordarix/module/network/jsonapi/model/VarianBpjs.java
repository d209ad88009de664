/*
 * Holds one BPJS entry as mutable bean fields with getters and setters, marked @Parcel for the
 * Parceler library. The fields are package-private because VarianBpjs$$Parcelable, in the same
 * package, reads and assigns them directly. Renaming or adding a field therefore means editing
 * that wrapper's write and read too.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * A health insurance (BPJS) pay range, and the variant that pays it.
 */
@Parcel
public class VarianBpjs {
    String id;
    String title;
    String productId;
    String storeId;
    String varianSku;
    String code;
    String label;
    /**
     * A nested entry of the same type, which may hold another in turn. The parcel wrapper writes
     * and reads this chain recursively and stops where this field is null.
     */
    VarianBpjs varian;

    public VarianBpjs() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getVarianSku() {
        return varianSku;
    }

    public void setVarianSku(String varianSku) {
        this.varianSku = varianSku;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public VarianBpjs getVarian() {
        return varian;
    }

    public void setVarian(VarianBpjs varian) {
        this.varian = varian;
    }
}
