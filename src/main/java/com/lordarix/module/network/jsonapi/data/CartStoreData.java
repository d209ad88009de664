/*
 * Wraps one store entry from a response and exposes its attributes as typed values. Each getter
 * reads the wrapped Data's attribute map afresh on every call, so nothing is cached. String fields
 * are cast directly. Flag fields become true only for the exact text "1". The unreviewed-product
 * count is parsed into an int.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.Map;

public class CartStoreData implements DataInterface {

    /**
     * Attribute keys looked up in the wrapped Data's attribute map; the two public ones can be
     * referenced from other classes to read the same fields.
     */
    public static final String STORE_NAME = "store_name";
    private static final String STORE_IMAGE = "store_image";
    public static final String SALES_ORDER_ID = "sales_order_id";
    private static final String TOTAL_ITEM = "total_items";
    private static final String SHIPPING_PROVIDER = "shipping_provider";
    private static final String SHOWING_RATING = "is_showing_rating_button";
    private static final String SHOWING_TRACKING = "is_showing_tracking_button";
    private static final String IS_ALL_REVIEW = "is_all_reviewed";
    private static final String AWB = "awb";
    private static final String RATING_SELLER = "rating_seller";
    private static final String STORE_BADGE = "store_badge";
    private static final String TOTAL_UNREVIEWED_PRODUCTS = "total_unreviewed_products";

    /**
     * Set once by the constructor and dereferenced by every getter, so a null Data makes each
     * accessor throw NullPointerException.
     */
    private final Data mData;
    ProductData productData;

    private String titleVariant = "";
    private String sizeVariant = "";

    public CartStoreData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getId() {
        return mData.getId();
    }

    public String getStoreName() {
        Map<String, Object> map = mData.getAttributes();
        // The raw value is cast to String, so an attribute that arrived as a number or another
        // type throws ClassCastException here; a missing key gives null.
        return (String) map.get(STORE_NAME);
    }

    public String getTotalItem() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(TOTAL_ITEM);
    }

    public String getStoreBadge() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(STORE_BADGE);
    }

    public String getShippingProvider() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(SHIPPING_PROVIDER);
    }

    public String getAwb() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(AWB);
    }

    /**
     * Only the exact string "1" counts as true; a missing or empty value and any other text, such
     * as "0" or "true", give false.
     */
    public boolean isTrackingAvailable() {
        Map<String, Object> map = mData.getAttributes();
        String trackingString = (String) map.get(SHOWING_TRACKING);
        if (!TextUtils.isEmpty(trackingString)) {
            return trackingString.equals("1");
        }
        return false;
    }

    /**
     * Same "1"-only rule as isTrackingAvailable, applied to the rating-button flag.
     */
    public boolean isRatingShowing() {
        Map<String, Object> map = mData.getAttributes();
        String trackingString = (String) map.get(SHOWING_RATING);
        if (!TextUtils.isEmpty(trackingString)) {
            return trackingString.equals("1");
        }
        return false;
    }

    /**
     * Same "1"-only rule, applied to the all-reviewed flag.
     */
    public boolean isAllReviewed() {
        Map<String, Object> map = mData.getAttributes();
        String trackingString = (String) map.get(IS_ALL_REVIEW);
        if (!TextUtils.isEmpty(trackingString)) {
            return trackingString.equals("1");
        }
        return false;
    }

    public String getStoreImage() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(STORE_IMAGE);
    }

    public String getSalesOrderId() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(SALES_ORDER_ID);
    }

    public String getRatingSeller() {
        Map<String, Object> map = mData.getAttributes();
        return (String) map.get(RATING_SELLER);
    }

    /**
     * Integer.valueOf parses the count, so "3" gives 3; a missing value or non-numeric text such
     * as "3.0" throws NumberFormatException instead of defaulting to zero.
     */
    public int getTotalUnreviewProduct() {
        Map<String, Object> map = mData.getAttributes();
        String total = (String) map.get(TOTAL_UNREVIEWED_PRODUCTS);
        return Integer.valueOf(total);
    }


}
