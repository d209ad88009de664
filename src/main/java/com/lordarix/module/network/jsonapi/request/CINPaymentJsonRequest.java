/*
 * Request body of type "cart_items" that places a movie order into the cart. cart_type defaults to
 * "movie"; movieOrderId starts null, so under Gson defaults its key is only sent once it is set.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose : Object to send a CIN Payment request
 */
public class CINPaymentJsonRequest {

  public CINPaymentJsonRequest() {

  }

  public Data data = new Data();

  public class Data {
    public String type = "cart_items";
    public Attributes attributes = new Attributes();
  }

  public class Attributes {
    @SerializedName("movie_order_id")
    public String movieOrderId;
    @SerializedName("cart_type")
    public String cartType = "movie";
  }
}
