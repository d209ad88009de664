/*
 * Builds a list body in which each entry is a wishlist item that points at one product through
 * relationships.products.
 */
package com.lordarix.module.network.jsonapi.request;

import java.util.ArrayList;
import java.util.List;

public class LoveListJsonRequest {
    public class Products {
        public String type = "products";
        /**
         * Starts null; holds the id of the product to add.
         */
        public String id;
    }

    public class Relationships {
        public Products products = new Products();
    }

    public class Data {
        public String type = "wishlist";
        public Relationships relationships = new Relationships();
    }

    /**
     * Starts empty; add one Data per product.
     */
    public List<Data> data = new ArrayList<>();
}
