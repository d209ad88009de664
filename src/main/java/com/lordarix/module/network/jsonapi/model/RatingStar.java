/*
 * Pairs a star rating's numeric text with its percentage text; the public fields let
 * RatingStar$$Parcelable copy them directly.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class RatingStar {
    public String numeric;
    public String percentage;

    public RatingStar() {
    }

    /**
     * Takes numeric first, then percentage.
     */
    public RatingStar(String numeric, String percentage) {
        this.numeric = numeric;
        this.percentage = percentage;
    }

    public String getNumeric() {
        return numeric;
    }

    public void setNumeric(String numeric) {
        this.numeric = numeric;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
