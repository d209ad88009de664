/*
 * Plain data holder with four String fields and their getters and setters. The @Parcel annotation
 * marks it for Parceler; VarianPulsa$$Parcelable reads and writes the package-private fields
 * directly and rebuilds instances with the no-argument constructor.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class VarianPulsa {

  String id;
  String varianSku;
  String pulsaValue;
  String effectivePrice;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getVarianSku() {
    return varianSku;
  }

  public void setVarianSku(String varianSku) {
    this.varianSku = varianSku;
  }

  public String getPulsaValue() {
    return pulsaValue;
  }

  public void setPulsaValue(String pulsaValue) {
    this.pulsaValue = pulsaValue;
  }

  public String getEffectivePrice() {
    return effectivePrice;
  }

  public void setEffectivePrice(String effectivePrice) {
    this.effectivePrice = effectivePrice;
  }
}
