/*
 * Holds one key/value text pair and lets Android pass it between components through a Parcel. Both
 * strings are written as a two-element array and read back in the same order.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSpecification implements Parcelable {

    private String mKey;
    private String mValue;

    public ProductSpecification(String pKey, String pValue) {
        mKey = pKey;
        mValue = pValue;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    /**
     * Reads into a fixed two-slot array, so it matches only data written by writeToParcel: element
     * 0 becomes the key and element 1 the value.
     */
    public ProductSpecification(Parcel in) {
        String[] data = new String[2];
        in.readStringArray(data);
        this.mKey = data[0];
        this.mValue = data[1];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringArray(new String[]{this.mKey, this.mValue});
    }

    public static final Parcelable.Creator<ProductSpecification> CREATOR
            = new Parcelable.Creator<ProductSpecification>() {
        @Override
        public ProductSpecification createFromParcel(Parcel in) {
            return new ProductSpecification(in);
        }

        @Override
        public ProductSpecification[] newArray(int size) {
            return new ProductSpecification[size];
        }
    };
}
