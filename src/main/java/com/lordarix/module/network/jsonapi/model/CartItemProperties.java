/*
 * A Parceler bean for one cart item property. Its four string fields start null and are filled
 * through the setters.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * One key/value property of a cart item, such as the phone number of a top-up.
 */
@Parcel
public class CartItemProperties {
    String propertyType;
    String id;
    String value;
    String key;

    /**
     * Parceler uses this no-argument constructor to rebuild the object from a Parcel, then fills
     * its fields.
     */
    public CartItemProperties() {
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
