/*
 * Plain holder for one store's group of cart entries: the store name, its CartProduct list, a
 * subtotal kept as a string, and a flag. Nothing is validated or computed except the formatted
 * subtotal.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

import unnamed.AppUtils;

public class CartModel {
    private String mStoreName;
    private List<CartProduct> mListCartProduct;
    private String mSubTotal;
    private boolean isSupportO2O;

    public String getmStoreName() {
        return mStoreName;
    }

    public void setmStoreName(String mStoreName) {
        this.mStoreName = mStoreName;
    }

    public List<CartProduct> getmListCartProduct() {
        return mListCartProduct;
    }

    public void setmListCartProduct(List<CartProduct> mListCartProduct) {
        this.mListCartProduct = mListCartProduct;
    }

    public String getmSubTotal() {
        return mSubTotal;
    }

    /**
     * Passes the raw subtotal string, possibly null, with the "Rp. " prefix to
     * AppUtils.formatPrice and returns its result unchanged.
     */
    public String getCurrencySubTotal() {
        return AppUtils.formatPrice("Rp. ", mSubTotal);
    }

    public void setmSubTotal(String mSubTotal) {
        this.mSubTotal = mSubTotal;
    }

    public boolean isSupportO2O() {
        return isSupportO2O;
    }

    public void setSupportO2O(boolean supportO2O) {
        isSupportO2O = supportO2O;
    }

}
