/*
 * Copies the first data entry of a credit card BIN promo reply into a DiscountPromoBinModel, field
 * by field: coupon, pricing, discount, installment and fee values.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.ApplyBinCreditCardData;
import com.lordarix.module.network.jsonapi.model.DiscountPromoBinModel;

public class ApplyBinCreditCardResponse {
    private final JsonApiResponse mJsonApiResponse;

    public ApplyBinCreditCardResponse(JsonApiResponse result){
        mJsonApiResponse = result;
    }

    public DiscountPromoBinModel getDiscountPromoBin(){
        // Only the first entry is read. An empty list throws, and an entry that is not
        // ApplyBinCreditCardData fails the cast; there is no fallback.
        ApplyBinCreditCardData data = (ApplyBinCreditCardData) mJsonApiResponse.getDataList().get(0);

        DiscountPromoBinModel discountPromoBinModel = new DiscountPromoBinModel();
        discountPromoBinModel.setCoupon(data.coupon());
        discountPromoBinModel.setCouponId(data.couponId());
        discountPromoBinModel.setCurrency(data.currency());
        discountPromoBinModel.setDeliveryCostDiscount(data.deliveryCostDiscount());
        discountPromoBinModel.setFinalDeliveryCost(data.finalDeliveryCost());
        discountPromoBinModel.setSubTotal(data.subTotal());
        discountPromoBinModel.setTotal(data.total());
        discountPromoBinModel.setDiscountModels(data.discount());
        // The installment list and its info text come from separately named accessors. Any new
        // field on the data object must be copied here as well, or it never reaches the model.
        discountPromoBinModel.setInstallments(data.getInstalment());
        discountPromoBinModel.setInfoInstalment(data.getInfoIsntallment());
        discountPromoBinModel.setDeliveryCost(data.deliveryCost());
        discountPromoBinModel.setAdminFee(data.getAdminFee());

        return discountPromoBinModel;

    }
}
