/*
 * Holds a seller's rating summary: store details, the seller's name and badge, an overall rating
 * text, a count of unreviewed products and a list of RatingReview entries, with plain getters and
 * setters. The fields have package access so RatingSeller$$Parcelable, in the same package, can
 * copy them to and from a Parcel directly.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class RatingSeller {
    boolean isAllReview;
    int totalUnreviewedProduct;
    String storeImage;
    String salesOrderId;
    String sellerBadge;
    String sellerName;
    String storeId;
    String ratingSeller;
    /**
     * May be null; RatingSeller$$Parcelable writes -1 for a null list and restores it as null.
     */
    List<RatingReview> mRatingReviewList;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public boolean isAllReview() {
        return isAllReview;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getRatingSeller() {
        return ratingSeller;
    }

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public int getTotalUnreviewedProduct() {
        return totalUnreviewedProduct;
    }

    public void setRatingSeller(String ratingSeller) {
        this.ratingSeller = ratingSeller;
    }

    /**
     * Returns the list itself, so callers that change it change this model.
     */
    public List<RatingReview> getRatingReviewList() {
        return mRatingReviewList;
    }

    public void setAllReview(boolean allReview) {
        isAllReview = allReview;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public void setSalesOrderId(String salesOrderId) {
        this.salesOrderId = salesOrderId;
    }

    public void setTotalUnreviewedProduct(int totalUnreviewedProduct) {
        this.totalUnreviewedProduct = totalUnreviewedProduct;
    }

    public void setRatingReviewList(List<RatingReview> ratingReviewList) {
        this.mRatingReviewList = ratingReviewList;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerBadge() {
        return sellerBadge;
    }

    public void setSellerBadge(String sellerBadge) {
        this.sellerBadge = sellerBadge;
    }
}
