/*
 * Holds a discount amount, its label and a display string derived from the amount when
 * constructed. The fields have package access so DiscountModel$$Parcelable can read and write them
 * directly.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class DiscountModel {


    String totalDiscount;
    String discountName;
    String currencyDiscount;

    public DiscountModel(String totalDiscount, String discountName) {
        // A null or empty name, or the literal text "null", becomes "Discount".
        this.discountName = (TextUtils.isEmpty(discountName) || discountName.equals("null")) ? "Discount" : discountName;
        this.totalDiscount = totalDiscount;
        currencyDiscount = "-";
        currencyDiscount += AppUtils.formatPrice("Rp. ", totalDiscount);
        // totalDiscount must be non-null. For "0" the minus sign is dropped and the plain
        // formatPrice result is kept, while any other amount, such as "5000", gets "-" in front of
        // it.
        currencyDiscount = totalDiscount.equals("0") ? AppUtils.formatPrice("Rp. ", totalDiscount) : currencyDiscount;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public String getDiscountName() {
        return discountName;
    }

    public String getCurrencyDiscount() {
        return currencyDiscount;
    }
}
