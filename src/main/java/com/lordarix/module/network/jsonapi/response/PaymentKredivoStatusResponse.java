/*
 * Reads a Kredivo payment status by reparsing the response's raw JSON string with Gson into a map,
 * instead of using parsed data objects. The constructor parses once and stores the whole map and,
 * when present, the data.attributes map. getId reads data.id, and getUrl reads attributes.url from
 * those stored maps.
 */
package com.lordarix.module.network.jsonapi.response;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.util.Map;

/**
 * Consist of operation on kredivo payment status
 */
public class PaymentKredivoStatusResponse {

    private final String URL = "url";
    private Map<String,Object> mObjectMap;
    private Map<String,Object> mAttributes;
    private JsonApiResponse mJsonApiResponse;

    public PaymentKredivoStatusResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
        // Parsing happens in the constructor, so the getters do no JSON work.
        mObjectMap = convertJsonStringToMap(jsonApiResponse.getJsonString());
        if (mObjectMap.containsKey("data")) {
            Map<String, Object> data = (Map<String,Object>)mObjectMap.get("data");
            if (data.containsKey("attributes")) {
                // mAttributes stays null when data or attributes is absent; getUrl checks for
                // this.
                mAttributes = (Map<String, Object>)data.get("attributes");
            }
        }
    }

    public JsonApiResponse getJsonResponse() {

        return mJsonApiResponse;
    }

    private Map<String,Object> convertJsonStringToMap(String json) {

        Gson gson = new Gson();

        Map<String,Object> responseMap;
        try {
            // The TypeToken asks Gson for an ArrayMap. A ClassCastException during the conversion
            // yields an empty map instead.
            responseMap = gson.fromJson(
                    json, new TypeToken<ArrayMap<String, Object>>(){}.getType());
        }
        catch (ClassCastException e) {

            responseMap = new ArrayMap<>();
        }

        return responseMap;
    }

    public String getId() {

        if (mObjectMap.containsKey("data")) {
            Map<String, Object> data = (Map<String, Object>)mObjectMap.get("data");
            if (data.containsKey("id")) {
                return (String) data.get("id");
            }
        }

        // A missing data or id returns null, whereas getUrl returns "" for a missing URL.
        return null;
    }

    public String getUrl() {
        if (mAttributes != null && mAttributes.containsKey(URL)) {
            return (String)mAttributes.get(URL);
        }

        return "";
    }
}
