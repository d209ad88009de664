/*
 * Holds a variant's id and title as a bean that the Parceler @Parcel annotation makes parcelable.
 */
package com.lordarix.module.network.jsonapi.response;

import org.parceler.Parcel;

@Parcel
public class Variant {
    /**
     * Package-private, so Variant$$Parcelable reads and writes these fields directly.
     */
    String mVariantId;
    String mVariantTitle;

    public String getVariantId() {
        return mVariantId;
    }

    public void setVariantId(String mVariantId) {
        this.mVariantId = mVariantId;
    }

    public String getVariantTitle() {
        return mVariantTitle;
    }

    public void setVariantTitle(String mVariantTitle) {
        this.mVariantTitle = mVariantTitle;
    }
}
