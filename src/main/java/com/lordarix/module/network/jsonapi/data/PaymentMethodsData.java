/*
 * Wraps one payment method resource and reads its fields straight from the attribute map, with no
 * defaults or exception handling.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.Map;

public class PaymentMethodsData implements DataInterface {

    public static final String PAYMENT_METHODS = "payment_methods";
    private Data mData;

    public PaymentMethodsData(Data data) {
        this.mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getInstanceId() {
        return (String) mData.getAttributes().get("instance_id");
    }

    /**
     * Reads id from the attributes, not through Data.getId.
     */
    public String getId() {
        return (String) mData.getAttributes().get("id");
    }

    public String getTitle() {
        return (String) mData.getAttributes().get("title");
    }

    public String getDescription() {
        return (String) mData.getAttributes().get("description");
    }

    /**
     * Returns the nested settings map, or null when the key is absent.
     */
    public Map<String, Object> getSettings() {
        return (Map<String, Object>) mData.getAttributes().get("settings");
    }
}
