/*
 * Builds the payment body for an e-wallet method. It is a payment-typed data node whose attributes
 * hold an e_wallet object with an id, along with the amount, method, affiliate and phone fields
 * and UTM data. The node also links to an order. All nested objects are created with the outer
 * one, so callers only assign leaf values.
 */
package com.lordarix.module.network.jsonapi.request;

import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;

import com.google.gson.annotations.SerializedName;

public class PaymentWalletJsonRequest implements JsonRequest {


    public class Wallet {
        @SerializedName(value = "id")
        public String walletId = "";
    }
    public class Attributes {
        public double amount;
        @SerializedName(value = "payment_method")
        public String paymentMethod;

        @SerializedName(value = "af_trx_id")
        public String affTrxID = "";
        @SerializedName(value = "af_track_id")
        public String affTrackID = "";
        @SerializedName(value = "af_trx_click")
        public String affTrxClick = "";
        @SerializedName(value = "billing_phone_number")
        public String phoneNumber = "";
        @SerializedName(value = "ovo_phone_number")
        public String ovoId = "";
        @SerializedName(value = "e_wallet")
        public Wallet wallet = new Wallet();

        @SerializedName(value = "utm")
        public UrchinTrackingModule utm = new UrchinTrackingModule();
    }

    public class RelationshipData {
        public String type = "order";
        /**
         * Null until the caller sets the order id; type stays order.
         */
        public String id;
    }

    public class Order {
        public RelationshipData data = new RelationshipData();
    }

    public class Relationships {
        public Order order = new Order();
    }

    public class Data {
        public String type = "payment";
        public Attributes attributes = new Attributes();
        public Relationships relationships = new Relationships();
    }

    public Data data = new Data();
}
