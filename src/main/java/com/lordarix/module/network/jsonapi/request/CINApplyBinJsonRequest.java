/*
 * Request body of type "apply_bin" whose attributes carry the movie order id, payment method,
 * bank, installment term and card number.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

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

  public class Attributes {
    /**
     * Every attribute starts as an empty string, or "movie" for product_type, so all six keys
     * appear in the JSON even if the caller sets none of them.
     */
    @SerializedName("movie_order_id") public String movieOrderId = "";
    @SerializedName("payment_method") public String paymentMethod = "";
    @SerializedName("bank") public String bank = "";
    @SerializedName("installment_term") public String installmentTerm = "";
    @SerializedName("card_number") public String cardNumber = "";
    @SerializedName("product_type") public String productType = "movie";
  }
}
