/*
 * Holds a payment summary whose amounts are strings, and formats them for display through
 * AppUtils.formatPrice with an "Rp. " prefix. Lombok supplies getters and setters for the
 * package-private fields, which the currency methods call. Coupon and delivery discounts get a
 * leading minus unless the amount is exactly "0". The admin fee accessors return null when no
 * AdminFee is set by catching NullPointerException.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Getter
@Setter
@Parcel
public class PaymentInformationModel {
    String deliveryCost;
    String couponDiscount;
    String deliveryCostDiscount;
    String totalPayment;
    String subTotalCost;
    String finalDeliveryCost;
    String couponCode;
    String binDiscountName;
    String binDiscount;
    List<DiscountModel> discountModels;
    AdminFee adminFee;


    public PaymentInformationModel()
    {
        // New models start with an empty list, but a parceled model can bring back null, which
        // getDiscount checks for.
        discountModels = new ArrayList<>();
    }
    public String getCurrencyDeliveryCost()
    {
        return AppUtils.formatPrice("Rp. ", getDeliveryCost());
    }

    public String getCurrencyFinalDeliveryCost()
    {
        return AppUtils.formatPrice("Rp. ", finalDeliveryCost);
    }

    public String getCurrencyBinDiscount()
    {
        // The minus is added for every value, including "0".
        return "-" + AppUtils.formatPrice("Rp. ", getBinDiscount());
    }

    public String getCurrencyCouponDiscount()
    {
        String result = "-" + AppUtils.formatPrice("Rp. ", getCouponDiscount());
        // Only the exact string "0" drops the minus, so "0.00" still gets one; couponDiscount must
        // be non-null here because equals is called on it.
        if(getCouponDiscount().equals("0"))
            result = AppUtils.formatPrice("Rp. ", getCouponDiscount());
        return  result;
    }

    public String getCurrencyTotalPayment()
    {
        return AppUtils.formatPrice("Rp. ", getTotalPayment());
    }

    public String getCurrencyDeliveryCostDiscount()
    {
        String result = "-" + AppUtils.formatPrice("Rp. ", getDeliveryCostDiscount());
        // Same rule as the coupon discount: only an exact "0" is shown without a minus, and a null
        // value is not accepted here.
        if(getDeliveryCostDiscount().equals("0"))
            result = AppUtils.formatPrice("Rp. ", getDeliveryCostDiscount());
        return result;
    }

    public String getCurrencySubTotalCost()
    {
        return AppUtils.formatPrice("Rp. ", getSubTotalCost());
    }

    public String getDiscount(){
        // Only the first entry counts; with entries of "5000" and "2000" this returns "5000", and
        // a null or empty list returns "0".
        return discountModels != null && discountModels.size() > 0 ? discountModels.get(0).getTotalDiscount() : "0";
    }

    public String getAdminFeeValue(){
        // A missing adminFee throws inside the chain and is turned into null; a present fee with a
        // null feeInIdr also returns null.
        try {
            return getAdminFee().getFeeInIdr();
        } catch (NullPointerException npe) {
            return null;
        }
    }

    public String getCurrencyAdminFeeValue(){
        try {
            // Any NullPointerException in this chain, including one raised inside formatPrice,
            // makes the method return null.
            return AppUtils.formatPrice(
                    "Rp. ",
                    getAdminFee().getFeeInIdr()
            );
        } catch (NullPointerException npe) {
            return null;
        }
    }

    public String getAdminFeeMessage(){
        try {
            // Returns null when adminFee is unset, otherwise whatever message the fee holds.
            return getAdminFee().getMessage();
        } catch (NullPointerException npe) {
            return null;
        }
    }
}
