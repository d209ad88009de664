/*
 * Holds a resource's type, id and CartAttribute. Build it empty and fill it with setters, or pass
 * all three to the constructor.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * One resource of a cart update body.
 */
public class CartItem {
    String type;
    String id;
    /**
     * Null unless given, since neither constructor creates a default.
     */
    CartAttribute attributes;

    public CartItem() {
    }

    public CartItem(String type, String id, CartAttribute attributes) {
        this.type = type;
        this.id = id;
        this.attributes = attributes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CartAttribute getAttributes() {
        return attributes;
    }

    public void setAttributes(CartAttribute attributes) {
        this.attributes = attributes;
    }
}
