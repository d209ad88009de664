/*
 * Extends ProductListModel with the promo that a page of products belongs to, setting the products
 * and the next-page flag through the inherited setters.
 */
package com.lordarix.module.network.jsonapi.model;

import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.List;

public class PromoProductListModel extends ProductListModel {

    PromoModel promo;

    public PromoProductListModel(List<ProductInterface> pProducts, PromoModel pPromo, boolean pIsNextAvailable) {
        this.setProducts(pProducts);
        this.setNextAvailable(pIsNextAvailable);
        this.promo = pPromo;
    }

    public PromoModel getPromo() {
        return promo;
    }
}
