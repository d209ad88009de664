/*
 * Carries a store id, a shipping method id and a shipping message as one value that Android
 * components can pass as a Parcelable. The constructor uses Kotlin's Intrinsics checks, which
 * throw if any of the three strings is null. equals and hashCode both use all three fields.
 * writeToParcel writes the strings in a fixed order, and the nested creator reads them back in
 * that same order into the constructor.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GoSendListItemModel implements Parcelable {
    private final String storeId;
    private String shippingMethodId;
    private String shippingMessage;



    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new GoSendListItemCreator();

    public GoSendListItemModel(String storeId, String shippingMethodId, String shippingMessage) {
        super();
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        Intrinsics.checkParameterIsNotNull(shippingMethodId, "shippingMethodId");
        Intrinsics.checkParameterIsNotNull(shippingMessage, "shippingMessage");
        this.storeId = storeId;
        this.shippingMethodId = shippingMethodId;
        this.shippingMessage = shippingMessage;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once. Otherwise the object must be a GoSendListItemModel
        // whose three fields are each equal.
        if (this != other) {
            if (other instanceof GoSendListItemModel) {
                GoSendListItemModel model = (GoSendListItemModel) other;
                if (Intrinsics.areEqual(this.storeId, model.storeId) && Intrinsics.areEqual(this.shippingMethodId, model.shippingMethodId) && Intrinsics.areEqual(this.shippingMessage, model.shippingMessage)) {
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
        String value = this.storeId;
        // Uses the usual 31-multiplier chain: ((hash(storeId) * 31) + hash(shippingMethodId)) * 31
        // + hash(shippingMessage). A null field counts as 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.shippingMethodId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.shippingMessage;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GoSendListItemModel(storeId=" + this.storeId + ", shippingMethodId=" + this.shippingMethodId + ", shippingMessage=" + this.shippingMessage + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order storeId, shippingMethodId, shippingMessage must match the three
        // readString calls in createFromParcel. Otherwise the values land in the wrong fields.
        parcel.writeString(this.storeId);
        parcel.writeString(this.shippingMethodId);
        parcel.writeString(this.shippingMessage);
    }



    public static final class GoSendListItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are evaluated left to right, so the reads line up with the write order. If
            // the parcel holds a null string, the constructor's checks throw.
            return new GoSendListItemModel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GoSendListItemModel[size];
        }

    }
}
