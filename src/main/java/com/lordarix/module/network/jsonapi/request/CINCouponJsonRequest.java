package com.lordarix.module.network.jsonapi.request;

import unnamed.fek;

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

  /**
   * Only couponCode needs setting; cart and product type already default to "movie".
   */
  public class Attributes {
    @fek(a = "coupon_code") public String couponCode = "";
    @fek(a = "cart_type") public String cartType = "movie";
    @fek(a = "product_type") public String productType = "movie";
  }
}
