/*
 * Holds the result passed on after a payment finishes: a url, whether to show an app-review
 * prompt, whether to reset an offer flag, plus an order id and an int payment method. It is a
 * Parceler bean. It also groups string constants that name payment providers, payment method types
 * and status ids.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import org.parceler.Parcel;

@Parcel
public class PaymentSuccess {
    /**
     * Has the same value as BANK_TRANSFER below, so a comparison against either constant matches
     * the same input.
     */
    public static final String MANUAL_BANK_TRANSFER = "bank_transfer";

    public static final String PAYMENT_STATUS_ID_DEFAULT_VALUE = "-1";
    public static final String KLIK_PAY_STATUS_ID_SUCCESS_VALUE = "5";
    public static final String PAY_LATER_STATUS_ID_SUCCESS_VALUE = "10";
    public static final String COMMERCE_VERITRANS = "commerce_veritrans";
    public static final String PROVIDER_SPRINT = "sprint";
    public static final String PROVIDER_VT = "veritrans";
    public static final String CREDIT_CARD = "credit_card";
    public static final String VIRTUAL_ACCOUNT = "virtual_account";
    public static final String INTERNET_BANKING = "internet_banking";
    public static final String E_MONEY = "e_money";
    public static final String INDOMARET = "indomaret";
    public static final String INSTALLMENT = "installment";
    public static final String COMMERCE_VERITRANS_INSTALLMENT = "commerce_veritrans_installment";
    public static final String GRATIS = "gratis";
    public static final String COD = "cod";
    public static final String POS_PAY = "pos_pay";
    public static final String BANK_TRANSFER = "bank_transfer";

    String orderId;
    String url;
    boolean isShowReviewApps;
    /**
     * Stays 0 until setPaymentMethod is called. It is an int, while the method constants above are
     * strings.
     */
    int paymentMethod;
    boolean shouldResetHasOffer;

    /**
     * Leaves orderId null and paymentMethod at 0. The resetOffer value is stored as
     * shouldResetHasOffer and can be changed later with its setter.
     */
    public PaymentSuccess(String url, boolean isShowReviewApps, boolean resetOffer) {
        this.url = url;
        this.isShowReviewApps = isShowReviewApps;
        this.shouldResetHasOffer = resetOffer;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowReviewApps() {
        return isShowReviewApps;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean shouldResetHasOffer() {
        return shouldResetHasOffer;
    }

    public void setShouldResetHasOffer(boolean shouldResetHasOffer) {
        this.shouldResetHasOffer = shouldResetHasOffer;
    }
}
