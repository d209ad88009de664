package com.lordarix.module.network.jsonapi.request;

/**
 * Purpose : Class to submit the new email data
 */
public class ChangeEmailRequest {

  public ChangeEmailRequest() {

  }

  public Data data = new Data();

  public class Data {
    public Attributes attributes = new Attributes();
  }

  /**
   * Both addresses default to empty strings rather than null.
   */
  public class Attributes {
    public String email = "";
    public String new_email = "";
  }
}
