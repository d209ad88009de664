/*
 * Builds a payment selection body in JSON:API shape. A data node of type payment carries the
 * chosen method, the amount, billing and affiliate fields and UTM data, and links to an order
 * through relationships.order.data. Gson's SerializedName maps the camel-case fields to snake_case
 * keys. All nested objects are created with the outer one, so a caller only assigns leaf values
 * such as paymentMethod, amount and the order id. The constants at the bottom supply method
 * strings.
 */
package com.lordarix.module.network.jsonapi.request;

import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;

import com.google.gson.annotations.SerializedName;

/**
 * Json request for payment selection
 */

public class PaymentSelectionJsonRequest implements JsonRequest {

    public class Attributes {
        public double amount;
        @SerializedName(value = "payment_method")
        public String paymentMethod;
        @SerializedName(value = "product_type")
        public String productType = "";

        @SerializedName(value = "af_trx_id")
        public String affTrxID = "";
        @SerializedName(value = "af_track_id")
        public String affTrackID = "";
        @SerializedName(value = "af_trx_click")
        public String affTrxClick = "";
        @SerializedName(value = "card_number")
        public String cardNumber = "";
        @SerializedName(value = "billing_phone_number")
        public String phoneNumber = "";
        @SerializedName(value = "ovo_phone_number")
        public String ovoId = "";
        @SerializedName(value = "utm")
        public UrchinTrackingModule utm = new UrchinTrackingModule();
        @SerializedName(value = "payment_installment_provider")
        public String paymentInstallmentProvider;
    }

    public class RelationshipData {
        public String type = "order";
        /**
         * Starts null; this is the only link to the order being paid.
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
     * Method strings for paymentMethod; the virtual account value is repeated in the virtual
     * account request class.
     */
    public static final String PAYMENT_METHOD_COD = "commerce_cod";
    public static final String PAYMENT_METHOD_BANK_TRANSFER = "bank_transfer";
    public static final String PAYMENT_METHOD_CC_VERITRANS = "commerce_veritrans";
    public static final String PAYMENT_METHOD_VA = "virtual_account";
}
