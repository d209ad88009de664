/*
 * Holds checkout delivery state: the chosen option as its display title in deliveryShipping, the
 * billing, shipping and pickup addresses, per-option availability flags and error messages.
 * isShipping and isPickup detect the option by exact string equality against the title texts, and
 * getShippingMethod maps the result to "delivery" or "pickup". Parceler support lets the wrapper
 * copy every public field.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import org.parceler.Parcel;

/**
 * Model related to order
 */

@Parcel
public class OrderInformation {

    public static final String TITLE_DELIVERY  = "Daftar Alamat Pengirim";
    public static final String TITLE_PICKUP = "Lokasi Toko / E-Locker O2O";

    public static int DELIVERY_METHOD_SHIPPING = 1;
    public static int DELIVERY_METHOD_PICKUP = 2;

    /**
     * Evaluated once at class load; because DELIVERY_METHOD_SHIPPING is a non-final static,
     * changing it later does not change this default of 1.
     */
    static int DELIVERY_METHOD_DEFAULT = DELIVERY_METHOD_SHIPPING;

    // pickup
    public boolean pickupOptionAvailable;

    // deliver
    public boolean shippingOptionAvailable;

    // shared information
    public String deliveryShipping = "";
    public Address billingAddress;
    public Address shippingAddres;
    public Address pickupAddres;

    public String errorMessagePickup;
    public String errorMessageShipping;

    public String email;

    // delivery option
    public int deliveryMethod = DELIVERY_METHOD_DEFAULT;

    // additional description
    public String txtAddDescShipping = "";
    public String txtAddDescPickup = "";

    public boolean isGosendReady;

    /**
     * New instances get a non-empty shipping error message and an empty pickup one; restoring from
     * a parcel overwrites both.
     */
    public OrderInformation() {
        this.errorMessageShipping = "Silakan masukkan alamat pengiriman Anda.";
        this.errorMessagePickup = "";
    }

    public String getShippingMethod() {
        // Anything other than a shipping match, including an empty deliveryShipping or unknown
        // text, yields "pickup".
        return isShipping()  ? "delivery" : "pickup";
    }

    public boolean isPickup() {
        if(TextUtils.isEmpty(deliveryShipping))
            return false;

        // Matches the same text as TITLE_PICKUP; TextUtils.isEmpty above turns a null or empty
        // value into false before equals is reached.
        return this.deliveryShipping.equals("Lokasi Toko / E-Locker O2O");
    }

    public boolean isShipping() {
        if(TextUtils.isEmpty(deliveryShipping))
            return false;

        // Matches the same text as TITLE_DELIVERY, so both checks return false for an unset
        // option.
        return this.deliveryShipping.equals("Daftar Alamat Pengirim");
    }
}
