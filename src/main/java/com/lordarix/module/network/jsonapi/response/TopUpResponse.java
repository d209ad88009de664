/*
 * Reads a top-up order from a JSON:API response whose first data entry is an OrderData. getCart
 * joins the cart_items relationship with the order id, product type and status. getPaymentMethods
 * turns the payment_item relationship into PaymentMethodList entries. Product type and status come
 * from the attributes of the order's inner Data, and they fall back to an empty string when a link
 * in that chain is null.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.data.PaymentMethodsData;
import com.lordarix.module.network.jsonapi.data.TopUpCartData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopUpResponse {
    private static final String CART_ITEMS = "cart_items";
    private static final String PAYMENT_ITEM = "payment_item";
    private static final String STATUS = "status";
    /**
     * Holds the attribute key "product_type", which getProductType reads.
     */
    private static final String PRODUCT_REVIEW = "product_type";
    /**
     * Protected, so subclasses read the same response.
     */
    protected final JsonApiResponse mJsonApiResponse;

    public TopUpResponse(JsonApiResponse jsonApiResponse){
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Each cart item replaces the cart built before it, so the returned TopUpCart comes from the
     * last item. With no items, the newly built empty cart is returned without an order id, type
     * or status. The cart_items relationship must exist, because a null list is iterated directly.
     */
    public TopUpCart getCart(){
        TopUpCart cart = new TopUpCart();
        OrderData orderData = (OrderData)mJsonApiResponse.getDataList().get(0);
        List<Data> cartItemsList = (List) orderData.getRelationships().get(CART_ITEMS);

        for(Data item : cartItemsList){
            TopUpCartData topup = new TopUpCartData(item);
            cart = topup.getTopUpCart();
            cart.setOrder_id(orderData.getId());
            // getProductType and getStatus each look up the first data entry again, once for every
            // cart item.
            cart.setCartType(getProductType());
            cart.setCartStatus(getStatus());
        }
        return cart;
    }
    public List<PaymentMethodList> getPaymentMethods() {
        List<PaymentMethodList> paymentMethods = new ArrayList<>();

        OrderData orderData = (OrderData)mJsonApiResponse.getDataList().get(0);
        List<Data> paymentMethodsList = (List) orderData.getRelationships().get(PAYMENT_ITEM);

        // A missing or empty payment_item relationship gives an empty list, and null entries
        // inside it are skipped, whereas getCart does not guard its relationship this way.
        if(paymentMethodsList != null && paymentMethodsList.size() > 0){
            for(Data item : paymentMethodsList){
                if(item != null){
                    PaymentMethodsData paymentMethodsData = new PaymentMethodsData(item);
                    paymentMethods.add(PaymentMethodList.create(paymentMethodsData));


                }
            }
        }
        return paymentMethods;
    }

    public String getProductType(){
        try{
            OrderData orderData = (OrderData)mJsonApiResponse.getDataList().get(0);
            Data data = orderData.getData();
            Map<String, Object> attributes = data.getAttributes();
            return (String)attributes.get(PRODUCT_REVIEW);
        }catch (NullPointerException e){
            return "";
        }
    }

    public String getStatus() {
        try {
            OrderData orderData = (OrderData)mJsonApiResponse.getDataList().get(0);
            Data data = orderData.getData();
            Map<String, Object> attributes = data.getAttributes();
            return (String)attributes.get(STATUS);
        } catch (NullPointerException e){
            return "";
        }
    }
}
