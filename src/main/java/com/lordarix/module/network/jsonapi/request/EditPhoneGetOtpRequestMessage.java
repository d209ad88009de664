package com.lordarix.module.network.jsonapi.request;

/**
 * Purpose : Class to post the new phone data to get the OTP
 */
public class EditPhoneGetOtpRequestMessage {

  public EditPhoneGetOtpRequestMessage() {

  }

  public Data data = new Data();

  public class Data {
    public Attributes attributes = new Attributes();
  }

  /**
   * Both numbers default to empty strings, so an unset field is never null.
   */
  public class Attributes {
    public String phone = "";
    public String new_phone = "";
  }
}
