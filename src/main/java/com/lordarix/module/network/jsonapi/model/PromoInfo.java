/*
 * Holds a promotion's id, title, description and HTML body as a plain bean; all fields start null.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * A promotion shown on a product.
 */
public class PromoInfo {
    String id;
    String title;
    String description;
    /**
     * The markup is kept as received; nothing here escapes or renders it.
     */
    String promoHtml;

    public PromoInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPromoHtml() {
        return promoHtml;
    }

    public void setPromoHtml(String promoHtml) {
        this.promoHtml = promoHtml;
    }
}
