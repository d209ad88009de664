/*
 * Wraps the user's cart summary resource. Price getters read single keys from the nested
 * "total_pricing" map, and other getters expose "total_cart", the "delivery_method" list and the
 * raw relationships map for callers to walk. None of these getters catch exceptions, so missing
 * attributes surface to the caller as NullPointerException.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.List;
import java.util.Map;

public class UserCartData implements DataInterface {

    private static final String TOTAL_CART = "total_cart";
    private static final String TOTAL_PRICING = "total_pricing";
    private static final String CURRENCY = "currency";
    private static final String BASE_PRICE = "base_price";
    private static final String DISCOUNT = "discount";
    private static final String EFFECTIVE_PRICE = "effective_price";
    private static final String APP_EFFECTIVE_PRICE = "app_effective_price";
    private static final String ADDITIONAL_DESCRIPTION = "additional_description";
    private static final String DELIVERY_METHOD = "delivery_method";
    public static final String PRODUCTS = "products";
    public static final String CART = "cart";
    public static final String CART_ITEMS = "cart_items";
    public static final String STORE_ITEMS = "store_items";

    private ProductData productData;
    private final Data mData;

    public UserCartData(Data data) {
        mData = data;
    }

    public String getId() {
        return mData.getId();
    }

    public String getType() {
        return mData.getType();
    }

    /**
     * Unchecked cast of the nested map; each price getter below calls this afresh and reads one
     * key from it.
     */
    public Map<String, Object> getTotalPricing() {
        return (Map<String, Object>) mData.getAttributes().get(TOTAL_PRICING);
    }

    /**
     * A missing "total_pricing" key makes getTotalPricing return null, so this and the other price
     * getters throw NullPointerException.
     */
    public String getCurrency() {
        return (String) getTotalPricing().get(CURRENCY);
    }

    public String getBasePrice() {
        return (String) getTotalPricing().get(BASE_PRICE);
    }

    public String getDiscount() {
        return (String) getTotalPricing().get(DISCOUNT);
    }

    public String getEffectivePrice() {
        return (String) getTotalPricing().get(EFFECTIVE_PRICE);
    }

    public String getAppEffectivePrice() {
        return (String) getTotalPricing().get(APP_EFFECTIVE_PRICE);
    }

    public String getTotalCart() {
        return (String) mData.getAttributes().get(TOTAL_CART);
    }

    /**
     * Returns the list as stored, without copying; each entry is a string-to-string map, and null
     * when the key is absent.
     */
    public List<Map<String, String>> getDeliveryMethod() {
        return (List<Map<String, String>>) mData.getAttributes().get(DELIVERY_METHOD);
    }

    @Override
    public Data getData(){
        return mData;
    }

    /**
     * Exposes the relationships map as stored; callers pick lists by keys such as those defined
     * above.
     */
    public Map<String, List<Data>> getRelationships() {
        return mData.getRelationships();
    }
}
