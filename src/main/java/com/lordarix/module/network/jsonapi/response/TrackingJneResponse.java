/*
 * Gives access to a shipment-tracking result in a JSON:API response. The self link comes from the
 * response's current page URL. Every other getter casts the first data entry to TrackingJneData
 * and returns one of its fields. Each getter repeats the lookup, so calls can come in any order.
 * Every getter except getSelfLink throws when the data list is empty or its first entry is another
 * type.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.TrackingJneData;
import com.lordarix.module.network.jsonapi.model.TrackingJne;

import java.util.List;

public class TrackingJneResponse {
    private final JsonApiResponse mJsonApiResponse;

    public TrackingJneResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Does not touch the data list, so it does not depend on an entry at index 0.
     */
    public String getSelfLink() {
        return mJsonApiResponse.getCurrentPageUrl();
    }

    public String getTrackerId() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getId();
    }

    public String getAwbNumber() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getAwbNumber();
    }

    public String getProvider() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getProvider();
    }

    public String getShipperName() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getShipperName();
    }

    public String getShipperCode() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getShipperCode();
    }

    public String getServiceCode() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getServiceCode();
    }

    public String getDeliveredDate() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getDeliveredDate();
    }

    public String getStatus() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getStatus();
    }

    public String getReceiverName() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getReceiverName();
    }

    /**
     * Returns the tracking events from the same first entry that the single-value getters read,
     * passing on whatever getTracking gives.
     */
    public List<TrackingJne> getTrackingList() {
        TrackingJneData data = (TrackingJneData) mJsonApiResponse.getDataList().get(0);
        return data.getTracking();
    }
}
