/*
 * Holds, as a plain bean with no logic, the amounts and options returned once the promotion is
 * applied. These cover the total and subtotal, the delivery cost split into base, discount and
 * final, the coupon, the discounts, the instalment plans and an admin fee. Every amount is text as
 * sent, so any arithmetic needs parsing first.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * The totals after a card BIN promotion was applied to an order.
 */
public class DiscountPromoBinModel {
    /**
     * The amount is kept as text; its currency is held in the separate currency field.
     */
    String total;
    String coupon;
    String couponId;
    String currency;
    /**
     * Delivery cost comes in three parts: the original, the discount taken off it and the final
     * amount. None of them is derived from the others here, so all three must be set from the
     * response.
     */
    String deliveryCost;
    String deliveryCostDiscount;
    String finalDeliveryCost;
    String subTotal;
    /**
     * Holds each discount applied. Like every field here, it stays null until set, because the
     * no-arg constructor fills nothing.
     */
    List<DiscountModel> discountModels;
    /**
     * Reuses the instalment type nested in PaymentMethodInstallment rather than a type of its own.
     */
    List<PaymentMethodInstallment.Installment> installments;
    /**
     * Plain text lines about the instalments, kept apart from the structured instalment list.
     */
    List<String> infoInstalment;
    AdminFee adminFee;

    /**
     * No field gets a default, so every getter may return null until its setter is called.
     */
    public DiscountPromoBinModel() {
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getDeliveryCostDiscount() {
        return deliveryCostDiscount;
    }

    public void setDeliveryCostDiscount(String deliveryCostDiscount) {
        this.deliveryCostDiscount = deliveryCostDiscount;
    }

    public String getFinalDeliveryCost() {
        return finalDeliveryCost;
    }

    public void setFinalDeliveryCost(String finalDeliveryCost) {
        this.finalDeliveryCost = finalDeliveryCost;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public List<DiscountModel> getDiscountModels() {
        return discountModels;
    }

    public void setDiscountModels(List<DiscountModel> discountModels) {
        this.discountModels = discountModels;
    }

    public List<PaymentMethodInstallment.Installment> getInstallments() {
        return installments;
    }

    public void setInstallments(List<PaymentMethodInstallment.Installment> installments) {
        this.installments = installments;
    }

    public List<String> getInfoInstalment() {
        return infoInstalment;
    }

    public void setInfoInstalment(List<String> infoInstalment) {
        this.infoInstalment = infoInstalment;
    }

    public AdminFee getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(AdminFee adminFee) {
        this.adminFee = adminFee;
    }
}
