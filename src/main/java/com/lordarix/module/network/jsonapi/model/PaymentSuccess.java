/*
 * Holds the outcome of a completed payment: a url, a payment status id, an order id, an int
 * payment method, and two flags, isShowReviewApps and shouldResetHasOffer. It is marked for
 * Parceler. The four-argument constructor sets url, both flags and the status id, while orderId
 * and paymentMethod start unset and are filled in later through setters. It also declares string
 * constants for payment method types and payment providers.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class PaymentSuccess {

    /**
     * String keys for payment method types, kept alongside the success model.
     */
    public static final String BANK_TRANSFER = "bank_transfer";
    public static final String MANUAL_BANK_TRANSFER = "bank_transfer";
    public static final String INTERNET_BANKING = "internet_banking";
    public static final String CREDIT_CARD = "credit_card";
    public static final String VIRTUAL_ACCOUNT = "virtual_account";
    public static final String E_MONEY = "e_money";
    public static final String INDOMARET = "indomaret";
    public static final String GRATIS = "gratis";
    public static final String COD = "cod";
    public static final String INSTALLMENT = "installment";
    public static final String COMMERCE_VERITRANS = "commerce_veritrans";
    public static final String COMMERCE_VERITRANS_INSTALLMENT = "commerce_veritrans_installment";
    public static final String POS_PAY = "pos_pay";

    /**
     * String keys for payment providers.
     */
    public static final String PROVIDER_VT = "veritrans";
    public static final String PROVIDER_SPRINT = "sprint";

    String url;
    boolean isShowReviewApps;
    /**
     * Stays at 0 until setPaymentMethod is called, because the constructor does not set it.
     */
    int paymentMethod;
    boolean shouldResetHasOffer;
    /**
     * Stays null until setOrderId is called.
     */
    String orderId;
    String paymentStatusId;

    /**
     * Sets only four of the six fields. The Parcel wrapper relies on this constructor and assigns
     * orderId and paymentMethod afterwards.
     */
    public PaymentSuccess(String url, boolean isShowReviewApps,
                          boolean shouldResetHasOffer, String paymentStatusId) {
        this.url = url;
        this.isShowReviewApps = isShowReviewApps;
        this.shouldResetHasOffer = shouldResetHasOffer;
        this.paymentStatusId = paymentStatusId;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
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

    /**
     * Unlike url and paymentStatusId, this flag can be changed after construction through
     * setShouldResetHasOffer.
     */
    public boolean shouldResetHasOffer() {
        return shouldResetHasOffer;
    }

    public void setShouldResetHasOffer(boolean shouldResetHasOffer) {
        this.shouldResetHasOffer = shouldResetHasOffer;
    }

    public String getPaymentStatusId() {
        return paymentStatusId;
    }
}
