/*
 * Holds the display data of one store as mutable bean properties, each field paired with a plain
 * getter and setter and no other logic. The @Parcel annotation registers it with the Parceler
 * library so instances can travel inside Android parcels. The fields are package-private, so code
 * in the same package can read and assign them directly.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * A seller store shown on a home banner.
 */
@Parcel
public class Store {
    /**
     * Rates, rating and product count are held as strings, and nothing here parses or checks them.
     * A caller that treats them as numbers must handle null or non-numeric text.
     */
    String successOrderRate;
    String quickOrderRate;
    String imageBannerUrl;
    String rating;
    String type;
    String productCount;
    String url;
    String ratingTitle;
    /**
     * This is the only primitive field, so when nothing sets it, it reads as 0. An absent badge
     * and a badge of 0 therefore look the same.
     */
    int badge;
    String name;
    String location;
    String id;
    String imageLogoUrl;

    /**
     * Leaves every reference field null and badge 0; values arrive only through the setters or by
     * direct field assignment.
     */
    public Store() {
    }

    public String getSuccessOrderRate() {
        return successOrderRate;
    }

    public void setSuccessOrderRate(String successOrderRate) {
        this.successOrderRate = successOrderRate;
    }

    public String getQuickOrderRate() {
        return quickOrderRate;
    }

    public void setQuickOrderRate(String quickOrderRate) {
        this.quickOrderRate = quickOrderRate;
    }

    public String getImageBannerUrl() {
        return imageBannerUrl;
    }

    public void setImageBannerUrl(String imageBannerUrl) {
        this.imageBannerUrl = imageBannerUrl;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRatingTitle() {
        return ratingTitle;
    }

    public void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public void setImageLogoUrl(String imageLogoUrl) {
        this.imageLogoUrl = imageLogoUrl;
    }
}
