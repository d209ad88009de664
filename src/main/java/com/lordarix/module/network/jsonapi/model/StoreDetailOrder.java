/*
 * Holds the data for one store's part of an order: seller and shipping details, the ordered cart
 * products, their rating reviews and display flags. There is no constructor beyond the default, so
 * every field starts at its Java default until a setter or same-package code assigns it. The
 * accessors store and return the given references unchanged, so callers share lists with this
 * object.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * order on store order detail
 */

public class StoreDetailOrder {
    String id;
    String rating_seller;
    String store_name;
    String shipping_provider;
    String awb;
    String store_badge;
    /**
     * Kept as a String, unlike total_unreviewed_products, so use it as text.
     */
    String total_items;
    String sales_order_id;
    String image_seller;
    /**
     * Stays 0 until set.
     */
    int total_unreviewed_products;
    /**
     * Null until setCartProducts is called; getCartProducts then returns that same list, so
     * changes by any holder show up everywhere.
     */
    List<CartProduct> mCartProducts;
    /**
     * Null until setRatingReviews is called; the same reference is shared like mCartProducts.
     */
    List<RatingReview> mRatingReviews;
    /**
     * Each of these three flags starts false; their setters drop the "is" prefix from the field
     * name.
     */
    boolean isTrackingAvailable;
    boolean isShowingRating;
    boolean isAllReview;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getTotal_items() {
        return total_items;
    }

    public void setTotal_items(String total_items) {
        this.total_items = total_items;
    }

    public String getStore_badge() {
        return store_badge;
    }

    public void setStore_badge(String store_badge) {
        this.store_badge = store_badge;
    }

    public String getShipping_provider() {
        return shipping_provider;
    }

    public void setShipping_provider(String shipping_provider) {
        this.shipping_provider = shipping_provider;
    }

    public String getAwb() {
        return awb;
    }

    public void setAwb(String awb) {
        this.awb = awb;
    }

    public boolean isTrackingAvailable() {
        return isTrackingAvailable;
    }

    public void setTrackingAvailable(boolean trackingAvailable) {
        isTrackingAvailable = trackingAvailable;
    }

    public List<CartProduct> getCartProducts() {
        return mCartProducts;
    }

    public void setCartProducts(List<CartProduct> cartProducts) {
        mCartProducts = cartProducts;
    }

    public boolean isShowingRating() {
        return isShowingRating;
    }

    public void setShowingRating(boolean showingRating) {
        isShowingRating = showingRating;
    }

    public String getRating_seller() {
        return rating_seller;
    }

    public void setRating_seller(String rating_seller) {
        this.rating_seller = rating_seller;
    }

    public int getTotal_unreviewed_products() {
        return total_unreviewed_products;
    }

    public void setTotal_unreviewed_products(int total_unreviewed_products) {
        this.total_unreviewed_products = total_unreviewed_products;
    }

    public boolean isAllReview() {
        return isAllReview;
    }

    public void setAllReview(boolean allReview) {
        isAllReview = allReview;
    }

    public String getSales_order_id() {
        return sales_order_id;
    }

    public void setSales_order_id(String sales_order_id) {
        this.sales_order_id = sales_order_id;
    }

    public String getImage_seller() {
        return image_seller;
    }

    public void setImage_seller(String image_seller) {
        this.image_seller = image_seller;
    }

    public List<RatingReview> getRatingReviews() {
        return mRatingReviews;
    }

    public void setRatingReviews(List<RatingReview> ratingReviews) {
        mRatingReviews = ratingReviews;
    }
}
