/*
 * Builds the payment body for the virtual account method. It uses the same payment-typed data node
 * and order relationship as the general selection request. It adds a virtual_account object that
 * carries a numeric id. Gson maps the other camel-case attributes to snake_case keys through
 * SerializedName. Callers fill in the amount, the method, the virtual account id and the order id.
 */
package com.lordarix.module.network.jsonapi.request;

import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;

import com.google.gson.annotations.SerializedName;

/**
 * Json request for payment selection
 */

public class PaymentSelectionVaJsonRequest implements JsonRequest {

    public class VirtualData {
        /**
         * An int, so unlike the string ids it can never be null; if it is left unset it holds 0.
         */
        public int id;
    }

    public class Attributes {
        public double amount;
        @SerializedName(value = "payment_method")
        public String paymentMethod;
        @SerializedName(value = "product_type")
        public String productType = "";

        /**
         * No SerializedName here, so this key keeps the field name virtual_account; id defaults to 0.
         */
        public VirtualData virtual_account = new VirtualData();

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
         * Null until the caller assigns the order id; type stays order.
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

    /**
     * Method value for this request; the same string as the general selection class's virtual
     * account constant.
     */
    public static final String PAYMENT_METHOD_VA = "virtual_account";
}
