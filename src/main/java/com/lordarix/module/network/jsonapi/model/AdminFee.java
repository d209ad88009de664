/*
 * Parceler model holding three string values: message, feeInPercentage and feeInIdr. Its
 * package-private fields are read and written directly by AdminFee$$Parcelable, and nothing is
 * parsed.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class AdminFee {

    String message;
    String feeInPercentage;
    String feeInIdr;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFeeInPercentage() {
        return feeInPercentage;
    }

    public void setFeeInPercentage(String feeInPercentage) {
        this.feeInPercentage = feeInPercentage;
    }

    public String getFeeInIdr() {
        return feeInIdr;
    }

    public void setFeeInIdr(String feeInIdr) {
        this.feeInIdr = feeInIdr;
    }
}
