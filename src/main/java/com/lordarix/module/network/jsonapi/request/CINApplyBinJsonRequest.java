package com.lordarix.module.network.jsonapi.request;

import unnamed.fek;

/**
 * Purpose : Object to send a CIN Payment ApplyBin process request
 */
public class CINApplyBinJsonRequest implements JsonRequest {

  public CINApplyBinJsonRequest() {

  }

  public Data data = new Data();

  public class Data {
    public String type = "apply_bin";
    public Attributes attributes = new Attributes();
  }

  /**
   * Every attribute defaults to an empty string except productType, which starts as "movie";
   * callers overwrite only what they have.
   */
  public class Attributes {
    @fek(a = "movie_order_id") public String movieOrderId = "";
    @fek(a = "payment_method") public String paymentMethod = "";
    @fek(a = "bank") public String bank = "";
    @fek(a = "installment_term") public String installmentTerm = "";
    @fek(a = "card_number") public String cardNumber = "";
    @fek(a = "product_type") public String productType = "movie";
  }
}
