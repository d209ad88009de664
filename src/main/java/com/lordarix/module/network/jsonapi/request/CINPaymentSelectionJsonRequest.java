/*
 * Request body of type "payment" that selects an online payment method for a movie order. Its
 * attributes cover the amount, method, installment provider, order id, phone numbers, card number,
 * the af_ keys and a utm block.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose : Object to send a CIN Payment Selection Online Payment request
 */
public class CINPaymentSelectionJsonRequest implements JsonRequest {

  public CINPaymentSelectionJsonRequest() {

  }

  public Data data = new Data();

  public class Data {
    public String type = "payment";
    public Attributes attributes = new Attributes();
  }

  public class Attributes {
    /**
     * amount is a String here, so it is sent as a JSON string, unlike the double amount in the
     * other payment requests. It starts null, as do paymentMethod, paymentInstallmentProvider and
     * movieOrderId, and under Gson defaults these are left out until set.
     */
    public String amount;
    @SerializedName("payment_method")
    public String paymentMethod;
    @SerializedName("payment_installment_provider")
    public String paymentInstallmentProvider;
    @SerializedName("movie_order_id")
    public String movieOrderId;
    /**
     * The remaining strings default to empty, so their keys are always sent.
     */
    @SerializedName("product_type")
    public String productType = "";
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
    @SerializedName("card_number")
    public String cardNumber = "";
    public Utm utm = new Utm();
  }

  public class Utm {
    /**
     * All four tracking keys default to empty strings and are therefore always present.
     */
    @SerializedName("utm_source") public String utmSource = "";
    @SerializedName("utm_meduim") public String utmMedium = "";
    @SerializedName("utm_campaign") public String utmCampaign = "";
    @SerializedName("utm_content") public String utmContent = "";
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
