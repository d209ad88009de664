/*
 * Holds the fields shared by every kind of home-page block. Being abstract, it is only created
 * through subclasses. All fields are package-private, so subclasses and other code in this package
 * can set them directly as well as through the setters.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * Base of the blocks of the home page: banners, product lists and promos.
 */
public abstract class HomeModel {
    String id;
    /**
     * A text tag for the kind of block; nothing here checks that it matches the actual subclass.
     */
    String type;
    String title;
    String imageUrl;
    String description;
    /**
     * The count is kept as text, as in Category.
     */
    String productCount;
    String badge;
    /**
     * The time left is kept as text in whatever form it arrives; nothing here parses it or counts
     * it down.
     */
    String remaining_time;
    String webUrl;
    /**
     * False unless set through setRichRelevanProduct.
     */
    boolean isRichRelevanProduct;
    /**
     * Null until setStore is called.
     */
    Store store;

    public HomeModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public boolean isRichRelevanProduct() {
        return isRichRelevanProduct;
    }

    public void setRichRelevanProduct(boolean isRichRelevanProduct) {
        this.isRichRelevanProduct = isRichRelevanProduct;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }
}
