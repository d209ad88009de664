/*
 * Builds a CartModel for one store inside a cart. wrap is the static entry point: it reads the
 * store name, the sub-total from the nested "total_price" map, the O2O flag and the cart products.
 * The products come from the "items" relationship, with each item converted through CartData.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.model.CartModel;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserCartStoreData {
    private final String STORE_NAME = "store_name";
    private final String TOTAL_PRICE = "total_price";
    private final String SUB_TOTAL = "sub_total";
    private final String TOTAL = "total";
    private final String O2O_SUPPORT = "o2o_supported";
    private Data data;

    public UserCartStoreData(Data data) {
        this.data = data;
    }

    /**
     * Only the sub-total is copied from the price map; getTotal is not used here. getStoreName and
     * getSubTotal have no catch, so a missing attributes or price map throws to the caller.
     */
    public static CartModel wrap(Data storeData) {
        UserCartStoreData data = new UserCartStoreData(storeData);
        CartModel cartProductList = new CartModel();
        cartProductList.setmStoreName(data.getStoreName());
        cartProductList.setmSubTotal(data.getSubTotal());
        List<CartProduct> cartProducts = data.getCartProductList();
        cartProductList.setmListCartProduct(cartProducts);
        cartProductList.setSupportO2O(data.isSupportO2O());

        return cartProductList;
    }

    /**
     * Only the exact string "1" counts as supported; "0" or "true" give false, and a missing key
     * throws inside the try and becomes false.
     */
    public boolean isSupportO2O() {
        try {
            return ((String) data.getAttributes().get(O2O_SUPPORT)).equals("1");
        } catch (NullPointerException e) {
            return false;
        }
    }

    public String getStoreName() {
        return (String) data.getAttributes().get(STORE_NAME);
    }

    private Map<String, Object> getTotalPrices() {
        return (Map<String, Object>) data.getAttributes().get(TOTAL_PRICE);
    }

    public String getSubTotal() {
        return (String) getTotalPrices().get(SUB_TOTAL);
    }

    public String getTotal() {
        return (String) getTotalPrices().get(TOTAL);
    }

    /**
     * If there is no "items" relationship, the caught exception leaves an empty list. If an item
     * throws NullPointerException partway, the items already added are kept and the rest are
     * dropped. Each product's cart id is the item resource's own id.
     */
    public List<CartProduct> getCartProductList() {
        List<CartProduct> cartProducts = new ArrayList<>();
        try {
            for (Data datum : data.getRelationships().get("items")) {
                CartData cartData = new CartData(datum);
                CartProduct cartProduct = cartData.getCartProduct();
                cartProduct.setCartId(cartData.getData().getId());
                cartProducts.add(cartProduct);
            }
        } catch (NullPointerException ignored) {
        }
        return cartProducts;
    }
}
