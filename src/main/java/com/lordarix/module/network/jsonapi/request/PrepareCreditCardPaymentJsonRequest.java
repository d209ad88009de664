/*
 * Body sent to prepare a credit card payment: data of type prepare_ccpayment with the card number
 * and email as attributes, both null until set.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

public class PrepareCreditCardPaymentJsonRequest {
    public class DataAttributes {
        @SerializedName(value = "card_number")
        public String cardNumber;
        public String email;
    }

    public class Data {
        public String type = "prepare_ccpayment";
        public DataAttributes attributes = new DataAttributes();
    }

    public Data data = new Data();
}
