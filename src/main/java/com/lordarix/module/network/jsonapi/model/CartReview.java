/*
 * A plain holder of an order's id, totals, delivery costs, coupon, discount, shipping, payment and
 * product list. Every value except the product list is a String, so amounts are kept as text and
 * nothing here computes or checks them. Each field starts null and is set one by one.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * The order as it stood when it was paid, for the purchase tracking.
 */
public class CartReview {
    /**
     * Accessor names copy the field names with their underscores and casing, as in getOrder_id,
     * setPayment_method and getShippingproVider.
     */
    String order_id;
    String total;
    String deliveryCost;
    /**
     * Held apart from deliveryCost; no code here relates the two values.
     */
    String finalDeliveryCost;
    String couponCode;
    String discount;
    String shippingMethod;
    String shippingproVider;
    String payment_method;
    String paymentOption;
    /**
     * Null until setCartProducts is called. The getter returns the list it was given, so changes
     * made through that list show here.
     */
    List<CartProduct> cartProducts;
    /**
     * A separate string from discount, and each is set and read on its own.
     */
    String discountTracking;

    public CartReview() {
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getFinalDeliveryCost() {
        return finalDeliveryCost;
    }

    public void setFinalDeliveryCost(String finalDeliveryCost) {
        this.finalDeliveryCost = finalDeliveryCost;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getShippingproVider() {
        return shippingproVider;
    }

    public void setShippingproVider(String shippingproVider) {
        this.shippingproVider = shippingproVider;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public List<CartProduct> getCartProducts() {
        return cartProducts;
    }

    public void setCartProducts(List<CartProduct> cartProducts) {
        this.cartProducts = cartProducts;
    }

    public String getDiscountTracking() {
        return discountTracking;
    }

    public void setDiscountTracking(String discountTracking) {
        this.discountTracking = discountTracking;
    }
}
