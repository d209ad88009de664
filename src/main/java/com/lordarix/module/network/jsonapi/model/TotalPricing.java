/*
 * Holds one price breakdown as strings and offers raw, formatted and derived views of it. create
 * builds an instance from a parsed key-value map, and the accessors pass the raw strings to
 * AppUtils for formatting and discount calculation. getDiscount is the only accessor that changes
 * state: it overwrites the stored discount, which getFormattedDiscount and parcelling then use.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.Map;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class TotalPricing {
    String currency;
    String basePrice;
    String discount;
    String effectivePrice;
    String appPrice;
    String ovoPoint;
    String ovoPointInfo;

    public TotalPricing() {
    }

    public TotalPricing(String currency, String basePrice, String discount, String effectivePrice,
                        String appPrice, String ovoPoint, String ovoPointInfo) {
        this.currency = currency;
        this.basePrice = basePrice;
        this.discount = discount;
        this.effectivePrice = effectivePrice;
        this.appPrice = appPrice;
        this.ovoPoint = ovoPoint;
        this.ovoPointInfo = ovoPointInfo;
    }

    /**
     * Each value must be a String or absent, because any other type makes its cast throw
     * ClassCastException; absent keys leave the matching field null.
     */
    public static TotalPricing create(Map<String, Object> map) {
        return new TotalPricing(
                (String) map.get("currency"),
                (String) map.get("base_price"),
                (String) map.get("discount"),
                (String) map.get("effective_price"),
                getAppPrice(map),
                getOvoPoint(map),
                getOvoPointInfo(map)
        );
    }

    public String getCurrency() {
        return currency;
    }

    public String getBasePrice() {
        return basePrice;
    }

    /**
     * Uses the app price when it differs from the effective price. For example, effective "100000"
     * with app "90000" uses "90000", and equal values use the effective price. Call this before
     * getFormattedDiscount if the formatted text should show the recomputed value.
     */
    public String getDiscount() {
        if (!effectivePrice.equals(appPrice)) {
            discount = AppUtils.calculateDiscountPercent(getBasePrice(), getAppPrice());
        } else {
            discount = AppUtils.calculateDiscountPercent(getBasePrice(), getEffectivePrice());
        }
        return discount;
    }

    public String getEffectivePrice() {
        return effectivePrice;
    }

    public String getFormattedBasePrice() {
        // Both formatted price getters pass the fixed "Rp. " prefix and the raw string to
        // AppUtils.formatPrice.
        return AppUtils.formatPrice("Rp. ", basePrice);
    }

    public String getFormattedEffectivePrice() {
        return AppUtils.formatPrice("Rp. ", effectivePrice);
    }

    public String getFormattedDiscount() {
        return AppUtils.formatPercent(discount);
    }

    public String getAppPrice() {
        return appPrice;
    }

    public boolean isAppPriceOnly() {
        return !effectivePrice.equals(appPrice);
    }

    private static String getAppPrice(Map<String, Object> map) {
        try {
            return (String) map.get("app_effective_price");
        } catch (NullPointerException e) {
            return "";
        }
    }

    private static String getOvoPoint(Map<String, Object> map) {
        try {
            return (String) map.get("ovo_point");
        } catch (NullPointerException e) {
            return "";
        }
    }

    private static String getOvoPointInfo(Map<String, Object> map) {
        try {
            return (String) map.get("ovo_point_info");
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getOvoPoint() {
        return ovoPoint;
    }

    public String getOvoPointInfo() {
        return ovoPointInfo;
    }
}
