/*
 * Request body of type "payment" that chooses a virtual-account payment for a movie order. Its
 * attributes hold the amount, method, order id, product type, a virtual_account object with a
 * numeric id, the af_ keys, phone numbers and a utm block.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose : Object to send a CIN Payment Selection Virtual Account request
 */
public class CINPaymentSelectionVaJsonRequest implements JsonRequest {

  public static final String PAYMENT_METHOD_VA = "virtual_account";

  public CINPaymentSelectionVaJsonRequest() {

  }

  public Data data = new Data();

  public class Data {
    public String type = "payment";
    public Attributes attributes = new Attributes();
  }

  public class Attributes {
    /**
     * amount is a double and always sent, as 0.0 if never assigned. paymentMethod and movieOrderId
     * start null and are dropped under Gson defaults until set; the other strings start empty and
     * are always sent.
     */
    public double amount;
    @SerializedName("payment_method")
    public String paymentMethod;
    @SerializedName("movie_order_id")
    public String movieOrderId;
    @SerializedName("product_type")
    public String productType = "";
    public VirtualData virtual_account = new VirtualData();
    @SerializedName("af_trx_id")
    public String affTrxID = "";
    @SerializedName("af_track_id")
    public String affTrackID = "";
    @SerializedName("af_trx_click")
    public String affTrxClick = "";
    @SerializedName("billing_phone_number")
    public String phoneNumber = "";
    @SerializedName("ovo_phone_number")
    public String ovoId = "";
    public Utm utm = new Utm();
  }

  public class VirtualData {
    public int id;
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
