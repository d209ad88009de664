/*
 * Carries one bank choice across Android Parcel boundaries: its numeric id, its name and a mutable
 * selected flag. Instances come from the constructor, from Companion.fromResponse, which turns a
 * possibly null BankList.FromBank into a parcel with fallbacks, or from the static CREATOR when a
 * Parcel is read back. writeToParcel and Creator.createFromParcel must use the same field order.
 * After construction, only setSelected changes state.
 */
package com.lordarix.mmandroid.paymentconfirmation.modelparcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BankList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class FromBankParcel implements Parcelable {

    public static final Companion companion = new Companion(null);
    private final int bankId;
    private final String bankName;
    private boolean selected;
    /**
     * The Android framework finds this public static field by name and uses it to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public FromBankParcel(int bankId, String bank, boolean selected) {
        Intrinsics.checkParameterIsNotNull(bank, "bank");
        this.bankId = bankId;
        this.bankName = bank;
        this.selected = selected;
    }

    public final int getBankId() {
        return this.bankId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.bankId);
        parcel.writeString(this.bankName);
        // The boolean is written as an int, 1 or 0, and the reader treats any non-zero int as
        // true. The write order id, name, flag must match the read order in createFromParcel.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator<FromBankParcel> {
        @Override
        public FromBankParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new FromBankParcel(parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public FromBankParcel[] newArray(int size) {
            return new FromBankParcel[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null fromBank yields id 0 and an empty name. A null bank name alone also becomes
         * empty, so the constructor's non-null check on the name passes.
         */
        public final FromBankParcel fromResponse(BankList.FromBank fromBank, boolean selected) {
            String bankName;
            String bank;
            int i = 0;
            if (fromBank != null) {
                i = fromBank.getId();
            }
            if (fromBank != null) {
                bank = fromBank.getBank();
            } else {
                bank = null;
            }
            if (bank == null) {
                bankName = "";
            } else {
                bankName = bank;
            }
            return new FromBankParcel(i, bankName, selected);
        }
    }
}
