/*
 * Holds one catalogue category as a plain bean that Parceler's @Parcel lets the app pass between
 * Android components. Categories nest through subCategories, which forms a tree. Every field but
 * color is text, and the full constructor fills only the six basic fields.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;
import org.parceler.Parcel;

/**
 * A category of the catalogue, with its sub-categories; colour is the parsed colour code.
 */
@Parcel
public class Category {
    String id;
    String name;
    String imageUrl;
    String code;
    String url;
    /**
     * The count is kept as text, as received, not as a number, so anyone who needs the value must
     * parse it.
     */
    String productCount;
    String type;
    String contentUrl;
    /**
     * This is the only numeric field. Because it is a primitive, it reads as 0 until set, not as
     * null.
     */
    int color;
    /**
     * Holds child categories of the same type, so the tree can be any depth. It is null until set,
     * since neither constructor fills it.
     */
    List<Category> subCategories;

    public Category() {
    }

    /**
     * Leaves type, contentUrl, color and subCategories at their defaults: null, or 0 for color.
     */
    public Category(String id, String name, String imageUrl, String code, String url, String productCount) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.code = code;
        this.url = url;
        this.productCount = productCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Category> subCategories) {
        this.subCategories = subCategories;
    }
}
