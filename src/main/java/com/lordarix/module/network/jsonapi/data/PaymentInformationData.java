/*
 * Builds a PaymentInformationModel from an OrderData's price getters, replacing null or empty
 * values with defaults: "0" for amounts and an empty string for the coupon code. A discount entry
 * is added only when a coupon amount is present.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentInformationData{

    private OrderData data;

    /**
     * The coupon check compares strings, so "0", which is also the default for a missing coupon,
     * adds no discount, while "0.00" or "5000" adds one DiscountModel pairing that amount with the
     * coupon code. Only getTotal guards against a missing total_price map, so the other lookups
     * need it present.
     */
    public static PaymentInformationModel wrap(OrderData data){
        PaymentInformationData paymentInformationData = new PaymentInformationData(data);
        PaymentInformationModel paymentInformationModel = new PaymentInformationModel();
        paymentInformationModel.setSubTotalCost(paymentInformationData.getSubTotalCost());
        paymentInformationModel.setTotalPayment(paymentInformationData.getTotalCost());
        paymentInformationModel.setDeliveryCost(paymentInformationData.getDeliveryCost());
        paymentInformationModel.setFinalDeliveryCost(paymentInformationData.getFinalDeliveryCost());
        paymentInformationModel.setCouponDiscount(paymentInformationData.getCouponDiscount());
        paymentInformationModel.setCouponCode(paymentInformationData.getCouponCode());
        paymentInformationModel.setDeliveryCostDiscount(paymentInformationData.getDeliveryCostDiscount());
        if(!paymentInformationData.getCouponDiscount().equals("0")){
            List<DiscountModel> discountModels = new ArrayList<>();
            discountModels.add(new DiscountModel(paymentInformationData.getCouponDiscount(), paymentInformationData.getCouponCode()));
            paymentInformationModel.setDiscountModels(discountModels);
        }
        return paymentInformationModel;
    }

    public PaymentInformationData(OrderData data){
        this.data = data;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both fall back to "0"
     * here and in the amount getters below.
     */
    private String getCouponDiscount(){
        String value = data.getCoupon();
        return TextUtils.isEmpty(value)?"0":value;
    }

    private String getCouponCode(){
        String value = data.getCouponId();
        return TextUtils.isEmpty(value)?"":value;
    }

    private String getDeliveryCost(){
        String value = data.getDeliveryCost();
        return TextUtils.isEmpty(value)?"0":value;
    }

    private String getFinalDeliveryCost(){
        String value = data.getFinalDeliveryCost();
        return TextUtils.isEmpty(value)?"0":value;
    }

    private String getSubTotalCost(){
        String value = data.getSubTotal();
        return TextUtils.isEmpty(value)?"0":value;
    }

    private String getTotalCost(){
        String value = data.getTotal();
        return TextUtils.isEmpty(value)?"0":value;
    }

    private String getDeliveryCostDiscount(){
        String value = data.getDeliveryCostDiscount();
        return TextUtils.isEmpty(value)?"0":value;
    }
}
