/*
 * Reads the result of applying a card BIN to a checkout: price totals, discounts, admin fee,
 * installment tenors and info lines. Most values live in the total_price map of the first resource
 * in the carts relationship. getTotalPrice fetches that map, and each price accessor casts it and
 * reads one key. Caught NullPointerExceptions turn a missing structure into "" or an empty list,
 * but a missing individual key still comes back as null. Installments come from the tenor_list
 * relationship and info lines from the top-level attributes.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.AdminFee;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyBinCreditCardData implements DataInterface {
    private final String TOTAL_PRICE = "total_price";
    private final String CARTS = "carts";
    private final String CURRENCY = "currency";
    private final String TOTAL = "total";
    private final String SUB_TOTAL = "sub_total";
    private final String DELIVERY_COST = "delivery_cost";
    private final String DELIVERY_COST_DISCOUNT ="delivery_cost_discount";
    private final String FINAL_DELIVERY_COST = "final_delivery_cost";
    private final String COUPON_ID = "coupon_id";
    private final String COUPON = "coupon";
    private final String COUNT = "count";
    private final String DISCOUNT = "discount";
    private final String TOTAL_DISCOUNT = "total_discount";
    private final String DISCOUNT_NAME = "discount_name";
    private final String TENOR_LIST = "tenor_list";
    private final String INFO = "info";
    private final String ADMIN_FEE = "admin_fee";
    private final String MESSAGE= "message";
    private final String FEE_IN_PERCENTAGE= "fee_in_percentage";
    private final String FEE_IN_IDR= "fee_in_idr";
    public static final String APPLY_BIN = "apply_bin";
    private final Data mData;

    public ApplyBinCreditCardData(Data mData) {
        this.mData = mData;
    }

    /**
     * Returns the first cart's total_price value, or null when relationships, the carts entry or
     * the cart's attributes are missing; callers cast the Object to the map shape they expect.
     */
    private Object getTotalPrice() {
        try {
            List<Data> carts = mData.getRelationships().get(CARTS);
            Map<String, Object> attributes = carts.get(0).getAttributes();
            return (Map) attributes.get(TOTAL_PRICE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Same pattern for every string accessor below: if total_price is absent the cast yields null,
     * the get throws NullPointerException and "" is returned; if total_price exists but lacks the
     * key, map.get returns null and that null is returned.
     */
    public String currency() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(CURRENCY);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String total() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(TOTAL);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String subTotal() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(SUB_TOTAL);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String deliveryCost() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(DELIVERY_COST);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String deliveryCostDiscount() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(DELIVERY_COST_DISCOUNT);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String finalDeliveryCost() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(FINAL_DELIVERY_COST);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String couponId() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(COUPON_ID);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String coupon() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(COUPON);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    public String count() {
        String data = "";
        try {
            Map<String, String> total = (Map<String, String>) getTotalPrice();
            data = total.get(COUNT);
            return data;
        } catch (NullPointerException e) {
            return data;
        }
    }

    /**
     * Each element of the discount list becomes one DiscountModel built from its total_discount
     * and discount_name. A missing total_price or discount list gives an empty list. A null
     * element stops the loop and returns the models built so far, so [a, null, b] yields only the
     * model for a.
     */
    public List<DiscountModel> discount() {
        List<DiscountModel> result = new ArrayList<>();
        try {
            Map<String, Object> total = (Map<String, Object>) getTotalPrice();
            List<Map<String,Object>> va = (List<Map<String, Object>>) total.get(DISCOUNT);

            for (int i = 0;i<va.size();i++) {
                DiscountModel data = new DiscountModel(
                        (String) va.get(i).get(TOTAL_DISCOUNT),
                        (String) va.get(i).get(DISCOUNT_NAME)
                );
                result.add(data);
            }

            return result;
        } catch (NullPointerException e) {
            return result;
        }
    }

    /**
     * Converts each resource in the tenor_list relationship with Installment.create, keeping their
     * order; nothing is caught here, so relationships and tenor_list must both be present.
     */
    public List<PaymentMethodInstallment.Installment> getInstalment(){
        List<PaymentMethodInstallment.Installment> installments = new ArrayList<>();
        List<Data> datas = mData.getRelationships().get(TENOR_LIST);
        for (Data data : datas){
            installments.add(PaymentMethodInstallment.Installment.create(data));
        }
        return installments;
    }

    /**
     * Returns the top-level info attribute as a list of strings. A null attributes map is caught
     * and gives the initial empty list, but if only the info key is absent, get returns null and
     * null is returned.
     */
    public List<String> getInfoIsntallment(){
        List<String> list = new ArrayList<>();

        try {
            list = (List<String>) mData.getAttributes().get(INFO);
            return list;
        } catch (NullPointerException e) {
            return list;
        }
    }

    /**
     * Result is null when total_price or admin_fee is missing, when admin_fee maps to null, or
     * when it is not a map (ClassCastException). Otherwise an AdminFee is created, and message,
     * fee_in_percentage and fee_in_idr are copied only if present, so absent ones are left unset.
     */
    public AdminFee getAdminFee(){
        AdminFee adminFee = null;
        try {
            Map<String, Object> total = (Map<String, Object>) getTotalPrice();
            if (total.containsKey(ADMIN_FEE)) {
                adminFee = new AdminFee();
                Map<String, String> feeAdmin = (Map<String, String>) total.get(ADMIN_FEE);
                if (feeAdmin.containsKey(MESSAGE)) {
                    adminFee.setMessage(feeAdmin.get(MESSAGE));
                }

                if (feeAdmin.containsKey(FEE_IN_PERCENTAGE)) {
                    adminFee.setFeeInPercentage(feeAdmin.get(FEE_IN_PERCENTAGE));
                }

                if (feeAdmin.containsKey(FEE_IN_IDR)) {
                    adminFee.setFeeInIdr(feeAdmin.get(FEE_IN_IDR));
                }
            }
        } catch (NullPointerException e) {
            adminFee = null;
        } catch (ClassCastException e){
            adminFee = null;
        }
        return adminFee;
    }

    @Override
    public Data getData() {
        return mData;
    }
}
