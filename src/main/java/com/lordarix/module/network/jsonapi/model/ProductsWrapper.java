/*
 * Pairs one page of products with a flag saying whether another page exists; the fields are
 * public, so direct access and the getters see the same values.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class ProductsWrapper {

    public List<? extends Product> products;
    public boolean nextPageAvailable;

    public ProductsWrapper(List<? extends Product> products, boolean nextPageAvailable) {
        this.products = products;
        this.nextPageAvailable = nextPageAvailable;
    }

    public List<? extends Product> getProducts() {
        return products;
    }

    public boolean isNextPageAvailable() {
        return nextPageAvailable;
    }
}
