/*
 * Holds a store id, shipping method id and shipping message for one list item, set through the
 * constructor or the public fields.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class GoSendListItemModel {
    public String storeId;
    public String shippingMethodId;
    public String shippingMessage;

    public GoSendListItemModel(String storeId, String shippingMethodId, String shippingMessage) {
        this.storeId = storeId;
        this.shippingMethodId = shippingMethodId;
        this.shippingMessage = shippingMessage;
    }
}
