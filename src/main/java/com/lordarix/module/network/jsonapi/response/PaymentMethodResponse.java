/*
 * Converts every data entry of a payment method response into a PaymentMethodList, keeping only
 * models that have at least one payment method.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.PaymentMethodsData;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.ArrayList;
import java.util.List;

/**
 * Consist of operation on payment method
 */
public class PaymentMethodResponse {

    private JsonApiResponse mResponse;

    public PaymentMethodResponse(JsonApiResponse response) {

        mResponse = response;
    }

    public List<PaymentMethodList> getPaymentMethods() {

        List<PaymentMethodList> result = new ArrayList<>();

        List<Object> dataList = mResponse.getDataList();

        // A null or empty data list returns an empty list.
        if (dataList != null && dataList.size() > 0) {
            for (Object data : dataList) {
                if (data != null) {
                    // Each non-null entry is cast to PaymentMethodsData; an entry of another type
                    // throws ClassCastException.
                    PaymentMethodList model = PaymentMethodList.create((PaymentMethodsData) data);

                    // Drops models that are null or whose payment method list is null or empty.
                    if (model != null && model.getPaymentMethods() != null && model.getPaymentMethods().size() > 0) {
                        result.add(model);
                    }
                }
            }
        }

        return result;
    }
}
