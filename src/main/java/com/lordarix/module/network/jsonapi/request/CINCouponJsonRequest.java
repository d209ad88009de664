/*
 * Request body of type "coupon" carrying a coupon code. cart_type and product_type are both preset
 * to "movie", so only couponCode needs filling.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose : Object to send a CIN Payment Coupon process request
 */
public class CINCouponJsonRequest implements JsonRequest {

  public CINCouponJsonRequest() {

  }

  public Data data = new Data();

  public class Data {
    public String type = "coupon";
    public Attributes attributes = new Attributes();
  }

  public class Attributes {
    @SerializedName("coupon_code") public String couponCode = "";
    @SerializedName("cart_type") public String cartType = "movie";
    @SerializedName("product_type") public String productType = "movie";
  }
}
