/*
 * Wraps one JSON:API address resource and reads its fields from the attributes map by the public
 * key constants. Text fields go through one helper that turns missing, empty or literal "null"
 * values into "-". The coordinate getters instead return "" for those cases and for a zero value,
 * so callers can test coordinates for emptiness. The pin-point flag is true only for the string
 * "1".
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

public class AddressData implements DataInterface {
  public static final String ADDRESS = "address";
  public static final String ADDRESS_LABEL = "address_label";
  public static final String BILLING = "billing";
  public static final String SHIPPING = "shipping";
  public static final String PICKUP = "pickup";
  public static final String PROVINCE = "province";
  public static final String CITY = "city";
  public static final String CITY_ID = "city_id";
  public static final String DISTRICT_ID = "district_id";
  public static final String DISTRICT = "district";
  public static final String ZIP_CODE = "zipcode";
  public static final String PHONE = "phone";
  public static final String LATEST_O2O = "latest_o2o";
  public static final String PICKUP_LOCATION = "pickup_location";
  public static final String FG_DEFAULT = "fg_default";
  public static final String FULL_NAME = "fullname";
  public static final String COUNTRY = "country";
  public static final String LATITUDE = "latitude";
  public static final String LONGITUDE = "longitude";
  private static final String IS_SUPPORT_PIN_POINT = "is_supported_pin_point";

  private final Data mData;

  public AddressData(Data mData) {
    this.mData = mData;
  }

  @Override
  public Data getData() {
    return mData;
  }

  public String getType() {
    return mData.getType();
  }

  public String getId() {
    return mData.getId();
  }

  public String getAddressLabel() {
    return getAddressField(ADDRESS_LABEL);
  }

  public String getFullName() {
    return getAddressField(FULL_NAME);
  }

  public String getAddress() {
    return getAddressField(ADDRESS);
  }

  public String getProvince() {
    return getAddressField(PROVINCE);
  }

  public String getCityId() {
    return getAddressField(CITY_ID);
  }

  public String getCity() {
    return getAddressField(CITY);
  }

  public String getDistrictId() {
    return getAddressField(DISTRICT_ID);
  }

  public String getDistrict() {
    return getAddressField(DISTRICT);
  }

  public String getZipCode() {
    return getAddressField(ZIP_CODE);
  }

  public String getPhone() {
    return getAddressField(PHONE);
  }

  public String getCountryName() {
    return getAddressField(COUNTRY);
  }

  public String getFgDefault() {
    return getAddressField(FG_DEFAULT);
  }

  /**
   * Casts the attribute to String and substitutes "-" for a missing key, an empty string or the
   * text "null"; for example an absent zipcode yields "-" rather than null.
   */
  private String getAddressField(String key) {
    String value = (String) mData.getAttributes().get(key);
    return TextUtils.isEmpty(value) || value.equals("null") ? "-" : value;
  }

  /**
   * Returns "" for absent, empty or "null" values and for values that parse to zero, so "0" or
   * "0.0" read as no coordinate, while "-6.2" comes back unchanged.
   */
  public String getLatitude(){
    String value = (String) mData.getAttributes().get(LATITUDE);
    if (TextUtils.isEmpty(value) || value.equals("null")) return "";
    else {
      try {
        Double doubleValue = Double.parseDouble(value);
        return doubleValue == 0 ? "" : value;
      }
      catch (NumberFormatException e) {
        e.printStackTrace();
      }
      return value;
    }
  }

  /**
   * Applies the same empty, zero and unparseable rules as getLatitude to the longitude attribute.
   */
  public String getLongitude(){
    String value = (String) mData.getAttributes().get(LONGITUDE);
    if (TextUtils.isEmpty(value) || value.equals("null")) return "";
    else {
      try {
        Double doubleValue = Double.parseDouble(value);
        return doubleValue == 0 ? "" : value;
      }
      catch (NumberFormatException e) {
        e.printStackTrace();
      }
      return value;
    }
  }

  public boolean isSupportPinPoint(){
    boolean isPinPointSupported = false;
    String value = (String) mData.getAttributes().get(IS_SUPPORT_PIN_POINT);
    // A missing attribute leaves value null, and the resulting NullPointerException is caught so
    // the flag defaults to false; any text other than "1", such as "true", is also false.
    try {
      isPinPointSupported = value.equals("1");
    }
    catch (NullPointerException e) {
      isPinPointSupported = false;
    }
    return isPinPointSupported;
  }
}
