/*
 * Holds the review of one ordered product as a Parcel-able bean. Every field is text except
 * rating, which the setter converts from text into a whole number. So getRating returns an int
 * while setRating takes a String.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * The review a customer gave one product of an order; rating is the number of stars.
 */
@Parcel
public class RatingReview {
    String productSku;
    /**
     * The date is kept as text; nothing here parses it.
     */
    String reviewDate;
    String review;
    String reviewImageUrl;
    /**
     * Holds whole stars only. 0 means no rating, either because none was set or because the text
     * was empty.
     */
    int rating;
    String reviewId;
    String salesOrderItemId;
    String imageProductUrl;
    String productName;
    String reviewTitle;

    public RatingReview() {
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getReviewImageUrl() {
        return reviewImageUrl;
    }

    public void setReviewImageUrl(String reviewImageUrl) {
        this.reviewImageUrl = reviewImageUrl;
    }

    public int getRating() {
        return rating;
    }

    /**
     * The API sends the stars as text, such as "4"; an absent rating counts as 0.
     */
    public void setRating(String rating) {
        // Parses the text as a double and truncates it, so "4.5" gives 4 and "3.9" gives 3. A null
        // or empty string gives 0, while text that is not a number throws NumberFormatException
        // out of the setter.
        this.rating = rating == null || rating.isEmpty() ? 0 : (int) Double.parseDouble(rating);
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public String getSalesOrderItemId() {
        return salesOrderItemId;
    }

    public void setSalesOrderItemId(String salesOrderItemId) {
        this.salesOrderItemId = salesOrderItemId;
    }

    public String getImageProductUrl() {
        return imageProductUrl;
    }

    public void setImageProductUrl(String imageProductUrl) {
        this.imageProductUrl = imageProductUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }
}
