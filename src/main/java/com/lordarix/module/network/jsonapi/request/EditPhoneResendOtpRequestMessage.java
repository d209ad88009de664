/*
 * Body for resending a phone-change code: nested data.attributes whose action defaults to resend
 * and whose new_phone starts empty.
 */
package com.lordarix.module.network.jsonapi.request;

public class EditPhoneResendOtpRequestMessage {
    public class Attributes {
        public String action = "resend";
        public String new_phone = "";
    }

    public class Data {
        public Attributes attributes = new Attributes();
    }

    public Data data = new Data();
}
