package com.lordarix.module.network.jsonapi.request;

import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;

import unnamed.JsonField;

public class PaymentWalletJsonRequest implements JsonRequest {


    /**
     * Nested under e_wallet; walletId goes out as id.
     */
    public class Wallet {
        @JsonField(value = "id")
        public String walletId = "";
    }
    /**
     * paymentMethod is the only string left null by default; the others start empty.
     */
    public class Attributes {
        /**
         * Double; stays 0.0 if never assigned.
         */
        public double amount;
        @JsonField(value = "payment_method")
        public String paymentMethod;

        @JsonField(value = "af_trx_id")
        public String affTrxID = "";
        @JsonField(value = "af_track_id")
        public String affTrackID = "";
        @JsonField(value = "af_trx_click")
        public String affTrxClick = "";
        @JsonField(value = "billing_phone_number")
        public String phoneNumber = "";
        @JsonField(value = "ovo_phone_number")
        public String ovoId = "";
        @JsonField(value = "e_wallet")
        public Wallet wallet = new Wallet();

        @JsonField(value = "utm")
        public UrchinTrackingModule utm = new UrchinTrackingModule();
    }

    public class RelationshipData {
        public String type = "order";
        /**
         * Null until set; identifies the order being paid.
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
