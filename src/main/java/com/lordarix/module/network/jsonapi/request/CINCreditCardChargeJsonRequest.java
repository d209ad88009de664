/*
 * Request body for a card payment on a movie order. Data has type "payment" and attributes with
 * the amount, order id, method, card details, af_ keys, phone numbers and a utm block;
 * relationships name the order by id with type "order". All nested objects are created up front,
 * so callers set fields through data.attributes and data.relationships.order.data without building
 * anything.
 */
package com.lordarix.module.network.jsonapi.request;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose : Object to send a CIN Payment request
 */
public class CINCreditCardChargeJsonRequest implements JsonRequest {

  public CINCreditCardChargeJsonRequest() {

  }

  public Data data = new Data();

  public class Data {
    public String type = "payment";
    public Attributes attributes = new Attributes();
    public Relationships relationships = new Relationships();
  }

  public class Attributes {
    /**
     * amount is a primitive double, so it is always sent, as 0.0 when never set. movieOrderId,
     * paymentMethod, ovoId and phoneNumber start null, and under Gson's default settings they are
     * omitted until assigned.
     */
    public double amount;
    @SerializedName("movie_order_id") public String movieOrderId;
    @SerializedName("payment_method") public String paymentMethod;
    @SerializedName("product_type") public String productType = "";
    /**
     * Created with all fields null, so under Gson defaults it serializes as an empty object until
     * filled.
     */
    @SerializedName("credit_card") public CreditCard creditCard = new CreditCard();
    @SerializedName("af_trx_id") public String affTrxID = "";
    @SerializedName("af_track_id") public String affTrackID = "";
    @SerializedName("af_trx_click") public String affTrxClick = "";
    @SerializedName("ovo_phone_number") public String ovoId;
    @SerializedName("billing_phone_number") public String phoneNumber;
    public Utm utm = new Utm();
  }

  public class CreditCard{
    public String bank;
    public String term;
    public String provider;
    @SerializedName("status_code") public String statusCode;
    @SerializedName("status_message") public String statusMessage;
    @SerializedName("site_id") public String siteId;
    /**
     * Sent as a nested JSON object mapping string keys to string values.
     */
    public Map<String, String> sprint;
    @SerializedName("token_id") public String tokenId;
    @SerializedName("masked_card") public String maskedCard;
    @SerializedName("save_cc") public String saveCC;
  }

  public class Utm {
    /**
     * Each tracking key defaults to an empty string and so is always present in the output.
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
