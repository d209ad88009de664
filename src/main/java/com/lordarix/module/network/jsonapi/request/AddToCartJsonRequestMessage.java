/*
 * Request body for adding a product to the cart. It nests as data with type "cart_items";
 * attributes hold a quantity and a list of variant id/value pairs, and relationship points at the
 * product by id with type "products". The nested objects and the variants list are created up
 * front, so callers only fill in values.
 */
package com.lordarix.module.network.jsonapi.request;

import java.util.ArrayList;
import java.util.List;

public class AddToCartJsonRequestMessage {

    public AddToCartJsonRequestMessage(){

    }

    public Data data = new Data();

    public class Data {
        public String type = "cart_items";
        public Attributes attributes = new Attributes();
        public Relationship relationship = new Relationship();
    }

    public class Attributes{
        public int quantity;
        public List<Variant> variants = new ArrayList<Variant>();
    }

    public class Variant{
        public String id;
        public String value;
    }

    public class Relationship{
        public Products products = new Products();
    }

    public class Products{
        public ProductsData data = new ProductsData();
    }

    public class ProductsData{
        public String type = "products";
        public String id;
    }
}
