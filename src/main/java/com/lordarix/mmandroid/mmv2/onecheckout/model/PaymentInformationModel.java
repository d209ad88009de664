/*
 * Holds the price breakdown shown at payment time: coupon, delivery cost and its discount,
 * subtotal, total payment, a bin discount, a discount list and an admin fee. Amounts are stored as
 * raw strings. The currency getters format them again on each call with the "Rp. " prefix instead
 * of caching the result. Discount getters put a leading minus on the formatted text, and two of
 * them drop it when the raw value is exactly "0". The admin-fee getters return null when no
 * AdminFee is set.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import com.lordarix.module.network.jsonapi.model.AdminFee;
import com.lordarix.module.network.jsonapi.model.DiscountModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class PaymentInformationModel {
    String couponCode;
    String deliveryCost;
    String couponDiscount;
    String totalPayment;
    String deliveryCostDiscount;
    String subTotalCost;
    String binDiscountName;
    String binDiscount;
    /**
     * Starts as an empty list, so getDiscountModels returns a non-null list unless
     * setDiscountModels(null) is called.
     */
    List<DiscountModel> discountModels = new ArrayList<>();
    AdminFee adminFee;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    public String getDeliveryCostDiscount() {
        return deliveryCostDiscount;
    }

    public void setDeliveryCostDiscount(String deliveryCostDiscount) {
        this.deliveryCostDiscount = deliveryCostDiscount;
    }

    public String getSubTotalCost() {
        return subTotalCost;
    }

    public void setSubTotalCost(String subTotalCost) {
        this.subTotalCost = subTotalCost;
    }

    public String getCurrencyDeliveryCost() {
        return AppUtils.formatPrice("Rp. ", getDeliveryCost());
    }

    /**
     * For couponDiscount "5000" the result is "-" followed by the formatted amount. For "0" the
     * minus is left out. The match is an exact string compare, so only the text "0" skips the
     * sign. A null couponDiscount ends in an exception, so set it before calling.
     */
    public String getCurrencyCouponDiscount() {
        String value = "-"+AppUtils.formatPrice("Rp. ", getCouponDiscount());
        if (getCouponDiscount().equals("0"))
            value = AppUtils.formatPrice("Rp. ", getCouponDiscount());
        return value;
    }

    public String getCurrencyTotalPayment() {
        return AppUtils.formatPrice("Rp. ", getTotalPayment());
    }

    /**
     * Follows the same rule as getCurrencyCouponDiscount, applied to deliveryCostDiscount. An
     * exact "0" gets no minus, any other value does, and a null value throws.
     */
    public String getCurrencyDeliveryCostDiscount() {
        String value = "-"+AppUtils.formatPrice("Rp. ", getDeliveryCostDiscount());
        if (getDeliveryCostDiscount().equals("0"))
            value = AppUtils.formatPrice("Rp. ", getDeliveryCostDiscount());
        return value;
    }

    public String getCurrencySubTotalCost() {
        return AppUtils.formatPrice("Rp. ", getSubTotalCost());
    }

    public String getBinDiscountName() {
        return binDiscountName;
    }

    public void setBinDiscountName(String binDiscountName) {
        this.binDiscountName = binDiscountName;
    }

    public String getBinDiscount() {
        return binDiscount;
    }

    /**
     * Always adds the minus sign, even when binDiscount is "0", because this getter has no zero
     * check.
     */
    public String getCurrencyBinDiscount() {
        return "-"+AppUtils.formatPrice("Rp. ", getBinDiscount());
    }
    public void setBinDiscount(String binDiscount) {
        this.binDiscount = binDiscount;
    }

    public List<DiscountModel> getDiscountModels() {
        return discountModels;
    }

    public void setDiscountModels(List<DiscountModel> discountModels) {
        this.discountModels = discountModels;
    }

    public AdminFee getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(AdminFee adminFee) {
        this.adminFee = adminFee;
    }


    /**
     * With no AdminFee set, calling getFeeInIdr on null throws a NullPointerException. The catch
     * turns that into a null return.
     */
    public String getAdminFeeValue() {
        String value = null;
        try {
            value = getAdminFee().getFeeInIdr();
        } catch (NullPointerException e) {
            // no admin fee set
        }
        return value;
    }

    /**
     * Any NullPointerException raised inside the try, including a missing AdminFee, makes this
     * return null instead of formatted text.
     */
    public String getCurrencyAdminFeeValue() {
        String value = null;
        try {
            value = AppUtils.formatPrice("Rp. ", getAdminFee().getFeeInIdr());
        } catch (NullPointerException e) {
            // no admin fee set
        }
        return value;
    }

    /**
     * Returns null when no AdminFee is set, through the same catch as the other admin-fee getters.
     */
    public String getAdminFeeMessage() {
        String value = null;
        try {
            value = getAdminFee().getMessage();
        } catch (NullPointerException e) {
            // no admin fee set
        }
        return value;
    }
}
