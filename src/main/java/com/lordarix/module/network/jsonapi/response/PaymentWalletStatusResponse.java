/*
 * Parses a wallet payment status response into a raw map. The constructor caches the "attributes"
 * object found under "data", and the getters then read status code, status message and thank-you
 * URL from it. Missing attributes give "" from those getters. The id is read directly from "data"
 * on each call and is null when absent.
 */
package com.lordarix.module.network.jsonapi.response;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.util.Map;

public class PaymentWalletStatusResponse {
    private JsonApiResponse mJsonApiResponse;
    private Map<String, Object> mObjectMap;
    /**
     * Stays null when "data" or its "attributes" key is missing. Every attribute getter checks for
     * that first.
     */
    private Map<String, Object> mAttributes;
    private final String URL_THANK_YOU_PAGE = "url";

    private final String STATUS_CODE = "status_code";
    private final String STATUS_MESSAGE = "status_message";

    /**
     * The casts here and in getId expect "data" to be a JSON object (a map), not an array.
     */
    public PaymentWalletStatusResponse(JsonApiResponse Jsonloader) {
        mJsonApiResponse = Jsonloader;

        mObjectMap = convertJsonStringToMap(Jsonloader.getJsonString());

        /**
         * checking the data is container "Data" param
         */
        if (mObjectMap.containsKey("data")) {

            /**
             * get "Data" param
             */
            Map<String, Object> data = (Map<String, Object>) mObjectMap.get("data");
            /**
             * checked "Attribute" param
             */
            if (data.containsKey("attributes")) {
                mAttributes = (Map<String, Object>) data.get("attributes");
            }
        }

    }


    public JsonApiResponse getJsonResponse() {
        return mJsonApiResponse;
    }

    /**
     * Same parsing as the other raw-map responses. A ClassCastException results in an empty map,
     * so no "data" is found.
     */
    private Map<String, Object> convertJsonStringToMap(String json) {
        Gson gson = new Gson();
        Map<String, Object> result;
        try {
            result = gson.fromJson(json, new TypeToken<ArrayMap<String, Object>>() {
            }.getType());
        } catch (ClassCastException e) {
            result = new ArrayMap<>();
        }

        return result;
    }


    /**
     * Unlike the attribute getters, a missing id gives null rather than "". The cast expects the
     * id to be a JSON string.
     */
    public String getId() {
        /**
         * checking the data is container "Data" param
         */
        if (mObjectMap.containsKey("data")) {

            /**
             * get "Data" param
             */
            Map<String, Object> data = (Map<String, Object>) mObjectMap.get("data");
            /**
             * checked "Id" param
             */
            if (data.containsKey("id")) {
                return (String) data.get("id");
            }
        }
        return null;
    }

    /**
     * The cast expects a string value. A numeric status_code would be parsed by Gson as a Double.
     */
    public String getStatusCode() {

        if (mAttributes != null && mAttributes.containsKey(STATUS_CODE)) {
            return (String) mAttributes.get(STATUS_CODE);
        }
        return "";
    }

    public String getStatusMessage() {

        if (mAttributes != null && mAttributes.containsKey(STATUS_MESSAGE)) {
            return (String) mAttributes.get(STATUS_MESSAGE);
        }
        return "";
    }

    public String getUrlThankYouPage() {
        if (mAttributes != null && mAttributes.containsKey(URL_THANK_YOU_PAGE)) {
            return (String) mAttributes.get(URL_THANK_YOU_PAGE);
        }
        return "";
    }
}
