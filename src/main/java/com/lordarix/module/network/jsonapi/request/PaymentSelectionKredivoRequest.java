/*
 * Builds the payment body for the Kredivo method in the same shape as the other payment selection
 * requests: a payment-typed data node holds attributes and a relationship to an order. Its
 * attributes add a nested kredivo object holding a terms string. They leave out product type and
 * card number. Nested objects are created eagerly, so callers assign leaf fields directly.
 */
package com.lordarix.module.network.jsonapi.request;

import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;

import com.google.gson.annotations.SerializedName;

/**
 * Json request for payment kredivo selection
 *
 */

public class PaymentSelectionKredivoRequest implements JsonRequest {

    public class Kredivo {
        /**
         * Starts null, unlike the empty-string attributes beside it.
         */
        public String terms;
    }
    public class Attributes {
        public double amount;
        @SerializedName(value = "payment_method")
        public String paymentMethod;


        // Payment Kredivo
        @SerializedName(value = "kredivo")
        public Kredivo kredivo = new Kredivo();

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
        @SerializedName(value = "utm")
        public UrchinTrackingModule utm = new UrchinTrackingModule();
    }

    public class RelationshipData {
        public String type = "order";
        /**
         * Starts null; holds the id of the order being paid.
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
