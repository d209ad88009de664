/*
 * Builds the order placement body. A data node of type order carries the email, delivery method
 * and coordinates. Its relationships.address holds a fixed pair of address entries. An address
 * entry gets no attributes object until setAttributes is called, so callers must call it before
 * they write address fields.
 */
package com.lordarix.module.network.jsonapi.request;

import com.google.gson.annotations.SerializedName;

/**
 * Model for place order json request
 */
public class PlaceOrderJsonBodyRequest {

    public class AddressAttributes {
        public String fullname;
        public String address;
        public String city;
        public String province;
        public String phone;
        public String district;
        public String zipcode;

        @SerializedName(value = "address_label")
        public String addressLabel;
    }

    public class DataAddress {
        public String type;
        public String id;

        /**
         * Stays null until setAttributes runs; writing a field through it before then throws
         * NullPointerException.
         */
        public AddressAttributes attributes;

        /**
         * Replaces any existing attributes with a fresh, empty object, so calling it again
         * discards fields already set.
         */
        public void setAttributes() {
            this.attributes = new AddressAttributes();
        }
    }

    public class Address {
        /**
         * Exactly two slots, both filled in the constructor, so index 0 and index 1 are not null
         * at the start.
         */
        public DataAddress[] data = new DataAddress[2];
        public Address() {
            this.data[0] = new DataAddress();
            this.data[1] = new DataAddress();
        }
    }

    public class Relationships {
        public Address address = new Address();

    }

    public class DataAttributes {
        public String email;

        @SerializedName(value = "delivery_method")
        public String deliveryMethod;
        /**
         * Coordinates are strings and default to empty rather than null.
         */
        @SerializedName(value = "latitude")
        public String latitudeLocation = "";
        @SerializedName(value = "longitude")
        public String longitudeLocation = "";
    }

    public class Data {
        public String type = "order";

        public DataAttributes attributes = new DataAttributes();
        public Relationships relationships = new Relationships();

    }

    public Data data = new Data();
}
