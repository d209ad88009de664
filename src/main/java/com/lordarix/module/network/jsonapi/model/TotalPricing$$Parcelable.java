/*
 * Writes a TotalPricing into an Android Parcel and rebuilds it, following the org.parceler
 * ParcelWrapper contract. A -1 (null) or 1 (present) marker comes first, then seven String fields
 * in one fixed order that writeTotalPricing and readTotalPricing must share. The stored discount
 * field is copied as is, so a value recomputed by TotalPricing.getDiscount before writing is kept.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TotalPricing$$Parcelable implements Parcelable, ParcelWrapper<TotalPricing> {
    private TotalPricing totalPricing;
    public static final Creator<TotalPricing$$Parcelable> CREATOR = new Creator<TotalPricing$$Parcelable>() {
        @Override
        public TotalPricing$$Parcelable createFromParcel(Parcel parcel) {
            return new TotalPricing$$Parcelable(parcel);
        }

        @Override
        public TotalPricing$$Parcelable[] newArray(int size) {
            return new TotalPricing$$Parcelable[size];
        }
    };

    public TotalPricing$$Parcelable(Parcel parcel) {
        // Any marker except -1 is treated as a present object.
        this.totalPricing = parcel.readInt() == -1 ? null : readTotalPricing(parcel);
    }

    public TotalPricing$$Parcelable(TotalPricing pricing) {
        this.totalPricing = pricing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (totalPricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTotalPricing(totalPricing, parcel, flags);
        }
    }

    /**
     * The order here mirrors writeTotalPricing exactly; reordering one side alone would swap
     * values such as effectivePrice and discount.
     */
    private TotalPricing readTotalPricing(Parcel parcel) {
        TotalPricing totalPricing = new TotalPricing();
        totalPricing.ovoPointInfo = parcel.readString();
        totalPricing.effectivePrice = parcel.readString();
        totalPricing.discount = parcel.readString();
        totalPricing.currency = parcel.readString();
        totalPricing.basePrice = parcel.readString();
        totalPricing.appPrice = parcel.readString();
        totalPricing.ovoPoint = parcel.readString();

        return totalPricing;
    }

    private void writeTotalPricing(TotalPricing totalPricing, Parcel parcel, int flags) {
        parcel.writeString(totalPricing.ovoPointInfo);
        parcel.writeString(totalPricing.effectivePrice);
        parcel.writeString(totalPricing.discount);
        parcel.writeString(totalPricing.currency);
        parcel.writeString(totalPricing.basePrice);
        parcel.writeString(totalPricing.appPrice);
        parcel.writeString(totalPricing.ovoPoint);
    }

    @Override
    public TotalPricing getParcel() {
        // Null when the wrapper was built from null or when the -1 marker was read.
        return totalPricing;
    }
}
