// Stand-in for RichRelevance's purchased product (RichRelevance Android SDK, not served).
package com.richrelevance.recommendations;

public class Product {
    private final String id;
    private final int quantity;
    private final Integer price;

    public Product(String id, int quantity, Integer price) {
        this.id = id;
        this.quantity = quantity;
        this.price = price;
    }
}
