/*
 * Data model for one variant group: an id, a title and the list of VariantOption choices. It is
 * marked with @Parcel so that Variant$$Parcelable can carry it through a Parcel by reading these
 * package-private fields directly.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Variant {

    public static final String DEFAULT_ID = "default";

    String mVariantId;

    List<VariantOption> mVariantOptionList;

    String mVariantTitle;

    public String getVariantId() {
        return mVariantId;
    }

    public void setVariantId(String variantId) {
        mVariantId = variantId;
    }

    public String getVariantTitle() {
        return mVariantTitle;
    }

    public void setVariantTitle(String variantTitle) {
        mVariantTitle = variantTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this Variant.
     */
    public List<VariantOption> getVariantOptionList() {
        return mVariantOptionList;
    }

    public void setVariantOptionList(List<VariantOption> variantOptionList) {
        mVariantOptionList = variantOptionList;
    }
}
