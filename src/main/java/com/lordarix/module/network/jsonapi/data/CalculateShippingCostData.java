/*
 * Wraps a shipping-cost response resource and exposes its response and sub_message attributes as
 * strings, each getter returning null when its attribute is absent.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

public class CalculateShippingCostData implements DataInterface {
  private static final String RESPONSE = "response";
  private static final String SUB_MESSAGE = "sub_message";
  private final Data mData;

  public CalculateShippingCostData(Data data) {
    mData = data;
  }

  @Override
  public Data getData() {
    return mData;
  }

  public String getResponse() {
    return (String) mData.getAttributes().get(RESPONSE);
  }

  public String getSubMessage() {
    return (String) mData.getAttributes().get(SUB_MESSAGE);
  }
}
