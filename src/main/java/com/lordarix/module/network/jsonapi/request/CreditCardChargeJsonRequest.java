/*
 * Request body for a card payment against an order. Data has type "payment" and attributes with
 * the amount, method, card details, af_ keys, phone numbers and a utm block of type
 * UrchinTrackingModule; relationships name the order by id with type "order". Unlike the movie
 * card request, it carries no order id in attributes and no status or masked-card fields in the
 * card block.
 */
package com.lordarix.module.network.jsonapi.request;

import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class CreditCardChargeJsonRequest implements JsonRequest {

    public CreditCardChargeJsonRequest() {

    }

    public Data data = new Data();

    public class Data {
        public String type = "payment";
        public Attributes attributes = new Attributes();
        public Relationships relationships = new Relationships();
    }

    public class Attributes {
        /**
         * amount is a primitive double, sent as 0.0 if never set. paymentMethod starts null and is
         * dropped under Gson defaults, whereas productType, the af_ keys and both phone numbers
         * start empty and are always sent.
         */
        public double amount;
        @SerializedName("payment_method")
        public String paymentMethod;
        @SerializedName("product_type")
        public String productType = "";
        /**
         * Created with all fields null, so under Gson defaults it serializes as an empty object
         * until its fields are filled.
         */
        @SerializedName("credit_card")
        public CreditCard creditCard = new CreditCard();
        @SerializedName("af_trx_id")
        public String affTrxID = "";
        @SerializedName("af_track_id")
        public String affTrackID = "";
        @SerializedName("af_trx_click")
        public String affTrxClick = "";
        @SerializedName("ovo_phone_number")
        public String ovoId = "";
        @SerializedName("billing_phone_number")
        public String phoneNumber = "";
        @SerializedName("utm")
        public UrchinTrackingModule utm = new UrchinTrackingModule();
    }

    public class CreditCard{
        public String bank;
        public String term;
        public String provider;
        @SerializedName("site_id")
        public String siteId;
        public Map<String, String> sprint;
        @SerializedName("token_id")
        public String tokenId;
        @SerializedName("save_cc")
        public String saveCC;
    }

    public class Relationships{
        public Order order = new Order();
    }

    public class Order{
        public RelationshipData data = new RelationshipData();
    }

    public class RelationshipData{
        /**
         * id starts null, so the order reference carries only its type until id is assigned.
         */
        public String type = "order";
        public String id;
    }
}
