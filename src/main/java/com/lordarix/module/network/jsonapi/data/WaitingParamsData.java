/*
 * Wraps a waiting-parameters resource and reads its "interval" and "url" attributes.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

public class WaitingParamsData implements DataInterface {

    private final String INTERVAL = "interval";
    private final String URL = "url";
    private final Data mData;

    public WaitingParamsData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    /**
     * Returns null both for a missing key and for a null attributes map.
     * StatusPulsaTransactionData's getInterval returns "" in the second case.
     */
    public String getInterval() {
        try {
            return (String) mData.getAttributes().get(INTERVAL);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getUrl() {
        try {
            return (String) mData.getAttributes().get(URL);
        } catch (NullPointerException e) {
            return null;
        }
    }
}
