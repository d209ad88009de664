/*
 * Body for verifying a phone change, nested as data.attributes; the OTP code and new phone both
 * start empty until the caller sets them.
 */
package com.lordarix.module.network.jsonapi.request;

public class EditPhoneVerifyOtpRequestMessage {
    public class Attributes {
        public String otp_code = "";
        public String new_phone = "";
    }

    public class Data {
        public Attributes attributes = new Attributes();
    }

    public Data data = new Data();
}
