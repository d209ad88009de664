/*
 * Wraps one payment API response and answers questions about it from two sources: a raw key/value
 * map parsed from the response's JSON text, and the already-parsed data list and meta map held by
 * JsonApiResponse. The "data" methods first check the shape of "data" in the raw map (a string, a
 * list, or absent), then read the typed data list when it is a list. The meta methods go through
 * the meta map, or its nested "info" map, and return "" or false when a key or map is missing. The
 * amount comparison builds on the two "info" amount getters.
 */
package com.lordarix.module.network.jsonapi.response;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentResponse {
    private JsonApiResponse mJsonApiResponse;

    /**
     * Untyped view of the whole JSON body, filled once in the constructor. It is used only to
     * check whether "data" is a string or a list.
     */
    private Map<String, Object> mObjectMap;

    private final String IS_SHOWING_APP_REVIEW = "is_showing_app_review";
    private final String AF_HAS_OFFER_ACTIVE = "af_has_offer_active";
    private final String INFO = "info";
    private final String MESSAGE = "msg";
    private final String AMOUNT_REQUEST = "amount_request";
    private final String AMOUNT_ACTUAL = "amount_actual";


    private final String URL = "url";

    public PaymentResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
        mObjectMap = convertJsonStringToMap(jsonApiResponse.getJsonString());
    }

    public JsonApiResponse getJsonResponse() {
        return mJsonApiResponse;
    }

    /**
     * Gson fills the ArrayMap with its default types: JSON objects become maps, arrays become
     * ArrayList, numbers become Double and strings stay String. A ClassCastException leaves an
     * empty map, so later containsKey calls still have a map to read.
     */
    private Map<String, Object> convertJsonStringToMap(String json){
        Gson gson = new Gson();

        Map<String, Object> result;
        try {
            result = gson.fromJson(json, new TypeToken<ArrayMap<String, Object>>() {}.getType());
        } catch (ClassCastException e){
            result = new ArrayMap<>();
        }

        return result;
    }

    public String getOrderId() {
        if (mObjectMap.containsKey("data")) {
            // Gson gives JSON arrays as ArrayList, so this test is false when "data" is a single
            // object or a string. Those cases fall through to null.
            if (mObjectMap.get("data") instanceof ArrayList) {
                List<?> dataList = (List<?>) mObjectMap.get("data");
                if (dataList.size() > 0) {
                    // The raw list is only used to check that "data" is present and non-empty. The
                    // id comes from the first entry of JsonApiResponse's parsed list.
                    List<Data> dataMapList = mJsonApiResponse.getDataList();
                    return dataMapList.get(0).getId();
                }

            }
        }

        return null;
    }

    /**
     * Handles two shapes. If "data" is a non-empty string, the string itself is returned. If
     * "data" is a non-empty array, the "url" attribute of the first parsed Data entry is returned.
     * An empty string, an empty array or a missing key gives null.
     */
    public String getUrlThankYouPage(){
        if (mObjectMap.containsKey("data")) {
            if (mObjectMap.get("data") instanceof String) {
                String thankYouPage = (String) mObjectMap.get("data");
                if (!TextUtils.isEmpty(thankYouPage)) {
                    return thankYouPage;
                }
            } else if (mObjectMap.get("data") instanceof ArrayList){
                List<?> dataList = (List<?>) mObjectMap.get("data");

                if (dataList.size() > 0) {

                    Object thankYouObj =  mJsonApiResponse.getDataList().get(0);
                    if (thankYouObj instanceof Data){
                        Data thankYouData = (Data) thankYouObj;
                        if (thankYouData.getAttributes() != null) {
                            // The cast assumes "url" holds a string. A missing "url" attribute
                            // returns null.
                            return (String) thankYouData.getAttributes().get(URL);
                        }
                    }
                }
            }
        }
        return null;
    }

    private Map<String,Object> getMetaData(){
        return mJsonApiResponse.getMeta();
    }

    /**
     * Reads the nested "info" object from meta. The cast assumes it was parsed as a map.
     */
    private Map<String,Object> getInfo(){
        if (getMetaData() != null && getMetaData().containsKey(INFO)){
            return (Map<String, Object>) getMetaData().get(INFO);
        }
        return null;
    }

    public String getMessage(){
        if (getInfo() != null && getInfo().containsKey(MESSAGE)){
            return (String) getInfo().get(MESSAGE);
        }
        return "";
    }

    /**
     * Matches only when the value equals the string "1". A JSON number 1, parsed as a Double, does
     * not match.
     */
    public boolean isShowAppReviewChangeAmount(){
        if (getMetaData() != null && getMetaData().containsKey(IS_SHOWING_APP_REVIEW)){
            return getMetaData().get(IS_SHOWING_APP_REVIEW).equals("1");
        }
        return false;
    }

    public boolean isHasOfferActive(){
        if (getMetaData() != null && getMetaData().containsKey(AF_HAS_OFFER_ACTIVE)){
            return getMetaData().get(AF_HAS_OFFER_ACTIVE).equals("1");
        }
        return false;
    }

    public String getAmountRequest(){
        if (getInfo() != null && getInfo().containsKey(AMOUNT_REQUEST)){
            return (String) getInfo().get(AMOUNT_REQUEST);
        }
        return "";
    }

    public String getAmountActual(){
        if (getInfo() != null && getInfo().containsKey(AMOUNT_ACTUAL)){
            return (String) getInfo().get(AMOUNT_ACTUAL);
        }
        return "";
    }

    /**
     * Example: request "50000" and actual "45000" both pass the digit check and differ, so the
     * result is true. "50.000" fails isDigitsOnly, so the result is false. The values are compared
     * as text, so "050000" against "50000" also counts as different.
     */
    public boolean isShowNotificationMessagedifferentiateTotalAmount(){
        String mAmountRequest = getAmountRequest();
        String mActualRequest = getAmountActual();

        if (!TextUtils.isEmpty(mAmountRequest) && !TextUtils.isEmpty(mActualRequest) && TextUtils.isDigitsOnly(mAmountRequest) && TextUtils.isDigitsOnly(mActualRequest)){
            return !mAmountRequest.equals(mActualRequest);
        }

        return false;
    }
}
