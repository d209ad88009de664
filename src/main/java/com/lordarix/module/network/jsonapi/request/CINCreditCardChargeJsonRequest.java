package com.lordarix.module.network.jsonapi.request;

import java.util.Map;

import unnamed.fek;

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

  /**
   * amount is a primitive and starts at 0. movieOrderId, paymentMethod, ovoId and phoneNumber have
   * no default and stay null unless set; the af fields and productType start empty.
   */
  public class Attributes {
    public double amount;
    @fek(a = "movie_order_id") public String movieOrderId;
    @fek(a = "payment_method") public String paymentMethod;
    @fek(a = "product_type") public String productType = "";
    @fek(a = "credit_card") public CreditCard creditCard = new CreditCard();
    @fek(a = "af_trx_id") public String affTrxID = "";
    @fek(a = "af_track_id") public String affTrackID = "";
    @fek(a = "af_trx_click") public String affTrxClick = "";
    @fek(a = "ovo_phone_number") public String ovoId;
    @fek(a = "billing_phone_number") public String phoneNumber;
    public Utm utm = new Utm();
  }

  /**
   * Every field here starts null, including the sprint map.
   */
  public class CreditCard{
    public String bank;
    public String term;
    public String provider;
    @fek(a = "status_code") public String statusCode;
    @fek(a = "status_message") public String statusMessage;
    @fek(a = "site_id") public String siteId;
    public Map<String, String> sprint;
    @fek(a = "token_id") public String tokenId;
    @fek(a = "masked_card") public String maskedCard;
    @fek(a = "save_cc") public String saveCC;
  }

  /**
   * Each UTM value defaults to an empty string.
   */
  public class Utm {
    @fek(a = "utm_source") public String utmSource = "";
    @fek(a = "utm_meduim") public String utmMedium = "";
    @fek(a = "utm_campaign") public String utmCampaign = "";
    @fek(a = "utm_content") public String utmContent = "";
  }

  /**
   * relationships is created with the request, but data.relationships.order.data.id must still be
   * set.
   */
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
