/*
 * Holds a bank, term and amount triple and implements Parcelable by hand. It packs the three
 * strings into a single string array, so writeToParcel and the Parcel constructor must both keep
 * the order bank, term, amount.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InstallmentSimulation implements Parcelable {

    public String bank;
    public String term;
    public String amount;

    public InstallmentSimulation(String bank, String term, String amount) {
        this.bank=bank;
        this.term=term;
        this.amount=amount;
    }

    public String getTerm() {
        return term;
    }

    public String getAmount() {
        return amount;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public InstallmentSimulation(Parcel in) {
        String[] data = new String[3];

        // readStringArray fills the supplied array and requires its length to equal the written
        // length. The array must therefore stay sized 3 to match writeToParcel, or reading fails.
        in.readStringArray(data);
        bank = data[0];
        term = data[1];
        amount = data[2];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null element and comes back as null.
        dest.writeStringArray(new String[] { this.bank, this.term, this.amount});
    }

    /**
     * Used when Installment$$Parcelable reads nested simulations with readParcelable.
     */
    public static final Parcelable.Creator<InstallmentSimulation> CREATOR = new Parcelable.Creator<InstallmentSimulation>() {
        @Override
        public InstallmentSimulation createFromParcel(Parcel source) {
            return new InstallmentSimulation(source);
        }

        @Override
        public InstallmentSimulation[] newArray(int size) {
            return new InstallmentSimulation[size];
        }
    };
}
