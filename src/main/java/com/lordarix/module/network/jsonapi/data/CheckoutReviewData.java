/*
 * Converts one store's checkout data, plus the order it belongs to, into a CheckoutReviewModel.
 * The static wrap method builds an instance and copies each getter's result into the model. The
 * store Data supplies the name, the gosend_* flags, cart items, shipping notes and price totals;
 * the order supplies the first shipping method. Most getters catch NullPointerException and fall
 * back to "", false, null or a partial list. The shipping-note and price getters do not catch it,
 * so a store missing those attributes makes wrap throw.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.GoSendListItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class CheckoutReviewData {

    private static final String GOSEND = "gosend";
    /**
     * Order the store belongs to; read only for its shipping methods and gosend description.
     */
    private OrderData orderData;
    private Data store;
    private final String STORE_NAME = "store_name";
    private final String GOSEND_SUPPORTED = "gosend_supported";
    private final String GOSEND_ACTIVATED = "gosend_activated";
    private final String GOSEND_APPLICABLE = "gosend_applicable";
    private final String SHIPPING_NOTE = "shipping_note";
    private final String TOTAL_PRICE = "total_price";
    private final String SUB_TOTAL = "sub_total";
    private final String FINAL_DELIVERY_COST = "final_delivery_cost";
    private final String TOTAL = "total";
    private final String IS_SUPPORT_O2O = "o2o_supported";
    
    /**
     * Value a flag attribute must equal to count as true; equals is called on the raw attribute,
     * so a numeric 1 would not match.
     */
    public static final String IS_ACTIVE = "1";

    public CheckoutReviewData(OrderData orderData, Data store) {
        this.orderData = orderData;
        this.store = store;
    }

    /**
     * Any exception from the getters that do not catch (shipping notes, totals, formatted prices)
     * propagates out of wrap, and no model is returned.
     */
    public static CheckoutReviewModel wrap(OrderData orderData, Data store) {
        CheckoutReviewData checkoutReviewData = new CheckoutReviewData(orderData, store);
        CheckoutReviewModel checkoutReview = new CheckoutReviewModel();

        checkoutReview.setStoreName(checkoutReviewData.getStoreName());

        checkoutReview.setSupportGosend(checkoutReviewData.isSupportGosend());
        checkoutReview.setActiveGosend(checkoutReviewData.isActiveGosend());
        checkoutReview.setApplicableGosend(checkoutReviewData.isApplicableGosend());

        checkoutReview.setCartProductList(checkoutReviewData.getCartProductList());

        checkoutReview.setGoSendListItemModel(checkoutReviewData.getGoSendListItemModel());

        checkoutReview.setShippingNoteArray(checkoutReviewData.getShippingNote());
        checkoutReview.setTxtShippingNote(checkoutReviewData.getMessageShippingNote());
        checkoutReview.setSubTotal(checkoutReviewData.getSubTotal());
        checkoutReview.setDeliveryCost(checkoutReviewData.getFinalDeliveryCost());
        checkoutReview.setTotal(checkoutReviewData.getTotal());

        checkoutReview.setCurrencyDeliveryCost(checkoutReviewData.getFinalDeliveryCostIDR());
        checkoutReview.setCurrencySubTotal(checkoutReviewData.getSubTotalIDR());
        checkoutReview.setCurrencyTotal(checkoutReviewData.getTotalIDR());

        checkoutReview.setSupportO2O(checkoutReviewData.isSupportO2O());

        return checkoutReview;
    }



    public String getStoreName() {
        try {
            // A null store or attribute map is caught and gives ""; a missing key gives null, not
            // "".
            return (String) store.getAttributes().get(STORE_NAME);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public boolean isSupportGosend(){
        try {
            // Because equals is called on the value, a missing key throws NullPointerException,
            // which the catch turns into false, the same as a null store.
            return store.getAttributes().get(GOSEND_SUPPORTED).equals(IS_ACTIVE);
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean isActiveGosend(){
        try {
            return store.getAttributes().get(GOSEND_ACTIVATED).equals(IS_ACTIVE);
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean isApplicableGosend(){
        try {
            return store.getAttributes().get(GOSEND_APPLICABLE).equals(IS_ACTIVE);
        } catch (NullPointerException e) {
            return false;
        }
    }

    public List<CartProduct> getCartProductList() {
        CartProduct cartProduct;
        List<CartProduct> cartProductList = new ArrayList<>();
        try {
            // Iterates the store's "items" relationship. If the store, its relationships or that
            // key is null, the catch returns whatever was already collected, which is an empty
            // list when the failure comes first.
            for(Data item : store.getRelationships().get("items")){
                CartData cartData = new CartData(item);
                cartProduct = cartData.getCartProduct();
                // The cart id is the item resource's own id, set on the product built from that
                // item.
                cartProduct.setCartId(cartData.getData().getId());
                // When no app price was supplied, the effective price is copied in, so the app
                // price falls back to it.
                if(TextUtils.isEmpty(cartProduct.getAppPrices())) {
                    cartProduct.setAppPrices(cartData.getEffectivePrice());
                }
                cartProductList.add(cartProduct);
            }
        } catch (NullPointerException e) {

        }
        return cartProductList;
    }

    public GoSendListItemModel getGoSendListItemModel(){
        try {
            Map<String, Object> attributes = orderData.getData().getAttributes();
            // Only the first shipping method, and only its "gosend" value, is used; the list must
            // hold at least one entry.
            ArrayList<Map<String, Object>> shippingMethod = (ArrayList<Map<String, Object>>) attributes.get("shipping_methods");
            Map<String, Object> gosendAttributes = shippingMethod.get(0);
            // Combines the store id, that gosend value and the order's gosend description; a null
            // met anywhere before this point yields null instead of a model.
            GoSendListItemModel goSendListItemModel = new GoSendListItemModel(
                    store.getId(),
                    (String) gosendAttributes.get(GOSEND),
                    orderData.getGosendDescription());

            return goSendListItemModel;
        } catch (NullPointerException e) {
            return null;
        }

    }

    public ArrayList getShippingNote() {
        // Nothing is caught here: a null store or attribute map throws, and a missing key returns
        // null.
        return (ArrayList) store.getAttributes().get(SHIPPING_NOTE);
    }

    public String getMessageShippingNote() {
        // Notes are separated by a blank line, so ["A","B"] gives "A\n\nB"; a null note list
        // throws from TextUtils.join.
        return TextUtils.join("\n\n", getShippingNote());
    }

    public String getSubTotal() {
        return (String) getTotalPrices().get(SUB_TOTAL);
    }

    public String getFinalDeliveryCost() {
        return (String) getTotalPrices().get(FINAL_DELIVERY_COST);
    }

    public String getTotal() {
        return (String) getTotalPrices().get(TOTAL);
    }

    private Map<String, Object> getTotalPrices() {
        // Totals sit in a nested total_price map; if that map is missing, each of the three total
        // getters throws NullPointerException.
        return (Map<String, Object>) store.getAttributes().get(TOTAL_PRICE);
    }

    public String getSubTotalIDR() {
        // Formats the raw sub-total string from getSubTotal with the "Rp. " prefix; the other two
        // currency getters follow the same pattern.
        return AppUtils.formatPrice("Rp. ", getSubTotal());
    }

    public String getFinalDeliveryCostIDR() {
        return AppUtils.formatPrice("Rp. ", getFinalDeliveryCost());
    }

    public String getTotalIDR() {
        return AppUtils.formatPrice("Rp. ", getTotal());
    }

    public boolean isSupportO2O() {
        try {
            // Compares against the literal "1", the same value as IS_ACTIVE, with the same
            // null-to-false handling.
            return store.getAttributes().get(IS_SUPPORT_O2O).equals("1");
        } catch (NullPointerException e) {
            return false;
        }
    }
}
