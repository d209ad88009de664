package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * The JSON:API body of a cart update: its data list.
 */
public class CartWrapper {
    List<CartItem> data;

    public CartWrapper() {
    }

    public CartWrapper(List<CartItem> data) {
        this.data = data;
    }

    public List<CartItem> getData() {
        return data;
    }

    public void setData(List<CartItem> data) {
        this.data = data;
    }
}
