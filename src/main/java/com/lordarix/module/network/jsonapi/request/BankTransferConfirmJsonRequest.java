/*
 * Request body confirming a bank-transfer payment for an order. Data carries type "payment" and
 * attributes with the amount, method, transfer details and the three af_ keys. Relationships name
 * the order by id with type "order".
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

public class BankTransferConfirmJsonRequest {

    public BankTransferConfirmJsonRequest(){

    }

    public Data data = new Data();

    public class Data{
        public String type = "payment";
        public Attributes attributes = new Attributes();
        public Relationships relationships = new Relationships();
    }

    public class Attributes{
        public double amount;
        @SerializedName("payment_method")
        public String paymentMethod;
        /**
         * bankTransfer starts null, so under Gson's default settings it is left out of the JSON
         * until set. BankTransferData is a static nested class, so it can be created without an
         * outer request instance, unlike the other nested classes here.
         */
        @SerializedName("bank_transfer")
        public BankTransferData bankTransfer;
        /**
         * These three default to empty strings, so their keys are always sent even when no value
         * is supplied.
         */
        @SerializedName("af_trx_id")
        public String affTrxID = "";
        @SerializedName("af_track_id")
        public String affTrackID = "";
        @SerializedName("af_trx_click")
        public String affTrxClick = "";
    }

    public static class BankTransferData {
        public String bank_from;
        public String bank_to;
        public String bank_from_name;
        public String bank_payment_date;
    }

    public class Relationships{
        public Order order = new Order();
    }

    public class Order{
        public RelationshipData data = new RelationshipData();
    }

    public class RelationshipData{
        public String type = "order";
        public String id;
    }
}
