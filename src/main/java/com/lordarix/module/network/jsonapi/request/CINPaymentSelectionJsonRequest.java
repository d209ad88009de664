package com.lordarix.module.network.jsonapi.request;

import unnamed.fek;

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

  /**
   * Apart from amount, paymentMethod, paymentInstallmentProvider and movieOrderId, which start
   * null, every string defaults to empty.
   */
  public class Attributes {
    /**
     * amount is a String here, whereas the other payment requests use a double.
     */
    public String amount;
    @fek(a = "payment_method")
    public String paymentMethod;
    @fek(a = "payment_installment_provider")
    public String paymentInstallmentProvider;
    @fek(a = "movie_order_id")
    public String movieOrderId;
    @fek(a = "product_type")
    public String productType = "";
    @fek(a = "af_trx_id")
    public String affTrxID = "";
    @fek(a = "af_track_id")
    public String affTrackID = "";
    @fek(a = "af_trx_click")
    public String affTrxClick = "";
    @fek(a = "ovo_phone_number")
    public String ovoId = "";
    @fek(a = "billing_phone_number")
    public String phoneNumber = "";
    @fek(a = "card_number")
    public String cardNumber = "";
    /**
     * utm is created with the request, each value empty until set.
     */
    public Utm utm = new Utm();
  }

  public class Utm {
    @fek(a = "utm_source") public String utmSource = "";
    @fek(a = "utm_meduim") public String utmMedium = "";
    @fek(a = "utm_campaign") public String utmCampaign = "";
    @fek(a = "utm_content") public String utmContent = "";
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
