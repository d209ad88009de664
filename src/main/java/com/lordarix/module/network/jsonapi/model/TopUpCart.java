/*
 * Holds the state of a top-up cart as a plain bean marked with Parceler's @Parcel: order id, one
 * top-up product, amounts as strings, coupon, cart type and status, payment method and bank, and a
 * list of cart properties. Fields are package-private, so the parcel wrapper in the same package
 * reads and writes them directly instead of going through the accessors.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TopUpCart {

    String order_id;
    TopUpProduct topUpProducts;
    String subTotal;
    /**
     * Amounts are kept as strings. discount and total start as "0" and the other text fields start
     * as empty strings, but these defaults hold only for carts built with the no-argument
     * constructor, because the seven-argument constructor overwrites discount and total, and
     * unmarshalling overwrites every field, nulls included.
     */
    String discount = "0";
    String total = "0";
    String couponCode = "";
    String cartType = "";
    String cartStatus = "";
    String paymentMethod = "";
    String paymentMethodBank = "";
    List<CartItemProperties> cartProperties;

    /**
     * Leaves cartType, cartStatus, paymentMethod and paymentMethodBank at their empty-string
     * defaults. Arguments are stored as given, including nulls, and the list is kept by reference
     * rather than copied.
     */
    public TopUpCart(String order_id, TopUpProduct topUpProducts, String subTotal, String discount, String total,
                     String couponCode, List<CartItemProperties> cartProperties) {
        this.order_id = order_id;
        this.topUpProducts = topUpProducts;
        this.subTotal = subTotal;
        this.discount = discount;
        this.total = total;
        this.couponCode = couponCode;
        this.cartProperties = cartProperties;
    }

    /**
     * Keeps every field initializer above, so order_id, topUpProducts, subTotal and cartProperties
     * start as null.
     */
    public TopUpCart() {
        // parcel require empty constructor
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public TopUpProduct getTopUpProducts() {
        return topUpProducts;
    }

    public void setTopUpProducts(TopUpProduct topUpProducts) {
        this.topUpProducts = topUpProducts;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public String getCartStatus() {
        return cartStatus;
    }

    public void setCartStatus(String cartStatus) {
        this.cartStatus = cartStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodBank() {
        return paymentMethodBank;
    }

    public void setPaymentMethodBank(String paymentMethodBank) {
        this.paymentMethodBank = paymentMethodBank;

    }

    public List<CartItemProperties> getCartProperties() {
        return cartProperties;
    }

    public void setCartProperties(List<CartItemProperties> cartProperties) {
        this.cartProperties = cartProperties;
    }
}
