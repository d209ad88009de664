/*
 * Reads the server time from the first data entry of a settings response and converts it to
 * milliseconds. If the value cannot be read, it falls back to the device clock.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;

public class JsonApiSettingsResponse {

    private static final String SETTINGS = "settings";
    private static final String SERVER_MICRO_TIME = "server_micro_time";
    private final JsonApiResponse mJsonApiResponse;

    public JsonApiSettingsResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public long getServerMicroTime() {

        Data settings = (Data) mJsonApiResponse.getFirstData();
        double servertime;
        try {
            // Any failure, such as no first entry, no attribute or a non-numeric value, is caught
            // and returns the device's current milliseconds.
            servertime = Double.valueOf(settings.getAttributes().get(SERVER_MICRO_TIME).toString());
        } catch (Exception e) {

            return System.currentTimeMillis();
        }
        // The value is scaled by 1000 and truncated, so 1500000000.123456 becomes 1500000000123.
        return (long) (servertime * 1000);
    }
}
