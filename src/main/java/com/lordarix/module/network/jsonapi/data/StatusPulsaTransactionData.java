/*
 * Wraps a JSON:API resource that reports the status of a pulsa transaction, exposing its id, type,
 * polling interval and URL from the attributes map. isSuccessPayment builds on getInterval and
 * treats an interval of "0" as a finished payment.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.Map;

public class StatusPulsaTransactionData implements DataInterface {

    public final static String WAITING_INTERVAL = "waiting_interval";
    public final static String ZERO = "0";

    private final String INTERVAL = "interval";
    private final String URL = "url";
    private final Data mData;

    public StatusPulsaTransactionData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getId() {
        return mData.getId();
    }

    public String getType() {
        return mData.getType();
    }

    /**
     * Returns "" when mData or its attributes map is null, because the NullPointerException is
     * caught, but returns null when the map exists and simply lacks "interval".
     */
    public String getInterval() {
        try {
            return (String) getAttributes().get(INTERVAL);
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Same rule as getInterval: "" when there is no attributes map, null when the "url" key is
     * absent.
     */
    public String getUrl() {
        try {
            return (String) getAttributes().get(URL);
        } catch (NullPointerException e) {
            return "";
        }
    }

    private Map<String, Object> getAttributes() {
        return mData.getAttributes();
    }

    /**
     * Interval "0" gives true and "15" gives false; a missing key makes getInterval return null,
     * so equalsIgnoreCase throws and the catch yields false.
     */
    public boolean isSuccessPayment() {
        try {
            return getInterval().equalsIgnoreCase(ZERO);
        } catch (NullPointerException e) {
            return false;
        }
    }
}
