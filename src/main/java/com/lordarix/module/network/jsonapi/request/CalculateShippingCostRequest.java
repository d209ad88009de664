/*
 * Request body for a shipping-cost calculation, built through wrap, which fills the five
 * attributes of a new instance. Data has no type field, only attributes.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * Purpose : Class to post the shipping cost calculation data
 */
public class CalculateShippingCostRequest {

  public CalculateShippingCostRequest() {

  }

  /**
   * Example: wrap("7", "2", "500", "31", "CityA") yields data.attributes with qty "2", store_id
   * "7", weight "500", destination_id "31" and destination_city "CityA". Every value, including
   * quantity and weight, is sent as a string.
   */
  public static CalculateShippingCostRequest wrap(String storeID, String quantity, String weight,
      String destID, String destCity) {
    CalculateShippingCostRequest req = new CalculateShippingCostRequest();
    req.data.attributes.storeID = storeID;
    req.data.attributes.quantity = quantity;
    req.data.attributes.weight = weight;
    req.data.attributes.destID = destID;
    req.data.attributes.destName = destCity;
    return req;
  }

  public Data data = new Data();

  public class Data {
    public Attributes attributes = new Attributes();
  }

  public class Attributes {
    @SerializedName("qty")
    public String quantity;

    @SerializedName("store_id")
    public String storeID;

    @SerializedName("weight")
    public String weight;

    @SerializedName("destination_city")
    public String destName;

    @SerializedName("destination_id")
    public String destID;
  }
}
