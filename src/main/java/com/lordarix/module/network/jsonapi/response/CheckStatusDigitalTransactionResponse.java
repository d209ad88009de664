/*
 * Wraps the first element of a JSON API response, cast to StatusPulsaTransactionData, and exposes
 * its URL, its interval and whether the payment succeeded. Each getter catches a
 * NullPointerException, such as one from a null element, and returns its default instead: the
 * empty string for the text getters and false for isSuccess.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.StatusPulsaTransactionData;

public class CheckStatusDigitalTransactionResponse {

    private final StatusPulsaTransactionData mData;

    public CheckStatusDigitalTransactionResponse(JsonApiResponse response){
        // Requires the response's data list to hold at least one StatusPulsaTransactionData
        // element; otherwise the get(0) or the cast throws here, in the constructor rather than in
        // the getters.
        mData =  (StatusPulsaTransactionData)response.getDataList().get(0);
    }

    public String getUrl () {
        String url = "";
        try {
            url = mData.getUrl();
        } catch (NullPointerException e){
            return url;
        }
        return url;
    }

    public String getInterval () {
        String interval = "";
        try {
            interval = mData.getInterval();
        } catch (NullPointerException e){
            return interval;
        }
        return interval;
    }

    public boolean isSuccess () {
        boolean isSuccess = false;
        try {
            isSuccess = mData.isSuccessPayment();
        } catch (NullPointerException e){
            return isSuccess;
        }
        return isSuccess;
    }
}
