/*
 * Reads a validation result from a JSON:API response: the response code, plus the ovo_id, the
 * message and the waiting_params of the first entry in the list kept under the OVO key. The code,
 * id and message fall back to 0 or an empty string when a NullPointerException occurs during the
 * lookup. getWaitingParams has no such fallback and throws on the same gaps.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.WaitingParamsData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.WaitingParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ValidateOvoResponse {
    private static final String OVO = "ovo";
    private static final String OVO_ID = "ovo_id";
    private static final String WAITING_PARAMS = "waiting_params";
    private static final String MESSAGE = "message";
    private final JsonApiResponse mJsonApiResponse;

    public ValidateOvoResponse(JsonApiResponse jsonApiResponse){
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Returns 0 only when the call itself raises NullPointerException. Whatever code the response
     * holds, including 0, passes through unchanged.
     */
    public int getCode() {
        try{
            return mJsonApiResponse.getCode();
        }catch(NullPointerException e){
            return 0;
        }
    }

    public String getOvoId(){
        try {
            List<Data> dataList = (List) mJsonApiResponse.getDataList(OVO);
            Data getDataList = dataList.get(0);
            Map<String, Object> attributes = getDataList.getAttributes();
            // A missing ovo_id key returns null, not "", because only a NullPointerException
            // reaches the fallback. An empty list under OVO throws IndexOutOfBoundsException,
            // which is not caught.
            return (String)attributes.get(OVO_ID);
        } catch (NullPointerException e){
            return "";
        }
    }

    public String getMessage() {
        try {
            List<Data> dataList = (List) mJsonApiResponse.getDataList(OVO);
            Data getDataList = dataList.get(0);
            Map<String, Object> attributes = getDataList.getAttributes();
            return (String)attributes.get(MESSAGE);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public List<WaitingParams> getWaitingParams() {
        List<Data> dataList = (List) mJsonApiResponse.getDataList(OVO);
        Data getDataList = dataList.get(0);
        // The waiting_params relationship must be present, because createWaitingParamsCollection
        // iterates it with no null check.
        List<Data>listWaitingParams = (List) getDataList.getRelationships().get(WAITING_PARAMS);
        return createWaitingParamsCollection(listWaitingParams);
    }


    /**
     * Copies the interval and url of every non-null entry into a new WaitingParams, keeping
     * response order. Null entries are skipped, so the result can be shorter than the input.
     */
    private List<WaitingParams> createWaitingParamsCollection(List<Data> dataList) {
        List<WaitingParams> paramsCollection = new ArrayList<>();

        for(Data item : dataList){
            if(item != null){
                WaitingParams waitingParams = new WaitingParams();

                WaitingParamsData waitingData = new WaitingParamsData(item);

                String interval = waitingData.getInterval();
                String url = waitingData.getUrl();

                waitingParams.setInterval(interval);
                waitingParams.setUrl(url);
                paramsCollection.add(waitingParams);
            }
        }

        return paramsCollection;
    }

}
