package com.lordarix.module.network.jsonapi.model;

/**
 * The attributes of a cart item sent to update the bag: its quantity.
 */
public class CartAttribute {
    double quantity;

    public CartAttribute() {
    }

    public CartAttribute(double quantity) {
        this.quantity = quantity;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
