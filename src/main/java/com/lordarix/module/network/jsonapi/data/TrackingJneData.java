/*
 * Wraps a shipment-tracking resource: flat string attributes describe the shipment (airway bill
 * number, provider, shipper, service, delivery date, status, receiver). The "tracking_item"
 * relationship holds one resource per tracking event, which getTracking turns into TrackingJne
 * objects in the order received. Each attribute getter returns null when the key is missing or the
 * attributes map is null.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.TrackingJne;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrackingJneData implements DataInterface {
    public static final String SHIPPING_TRACK = "shipping_track";
    public static final String TRACKING_ITEM = "tracking_item";

    /**
     * Attribute keys of the shipment resource; the keys from TRACKING_STATUS down belong to each
     * tracking-item resource instead.
     */
    private static final String AWB_NO = "awb_no";
    private static final String PROVIDER = "provider";
    private static final String SHIPPER_NAME = "shipper_name";
    private static final String SHIPPER_CODE = "shipper_code";
    private static final String SERVICE_CODE = "service_code";
    private static final String DELIVERED_DATE = "delivered_date";
    private static final String STATUS = "status";
    private static final String TRACKING_DATE = "tracking_date";
    private static final String RECEIVER_NAME = "receiver_name";

    public static final String TRACKING_STATUS = "tracking_status";
    private static final String CITY_NAME = "city_name";
    private static final String DESCRIPTION = "description";

    private final Data mData;

    public TrackingJneData(Data data) {
        mData = data;
    }

    public String getId() {
        return mData.getId();
    }

    /**
     * A null attributes map throws inside the try and yields null, the same result as a missing
     * key; the getters below follow this pattern.
     */
    public String getAwbNumber() {
        try {
            return (String) mData.getAttributes().get(AWB_NO);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getProvider() {
        try {
            return (String) mData.getAttributes().get(PROVIDER);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getShipperName() {
        try {
            return (String) mData.getAttributes().get(SHIPPER_NAME);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getShipperCode() {
        try {
            return (String) mData.getAttributes().get(SHIPPER_CODE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getServiceCode() {
        try {
            return (String) mData.getAttributes().get(SERVICE_CODE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getDeliveredDate() {
        try {
            return (String) mData.getAttributes().get(DELIVERED_DATE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getStatus() {
        try {
            return (String) mData.getAttributes().get(STATUS);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getReceiverName() {
        try {
            return (String) mData.getAttributes().get(RECEIVER_NAME);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * A missing "tracking_item" relationship passes null to getTackingList, whose loop throws, so
     * this returns null. A NullPointerException from any single item, such as one without
     * attributes, also makes the whole result null rather than a partial list.
     */
    public List<TrackingJne> getTracking() {
        try {
            return getTackingList(mData.getRelationships().get(TRACKING_ITEM));
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Copies each item's id and its status, date, description and city attributes into public
     * fields of a new TrackingJne. An empty input gives an empty list.
     */
    private List<TrackingJne> getTackingList(List<Data> dataList) {
        List<TrackingJne> tackingList = new ArrayList<>();
        for (Data data : dataList) {
            Map<String, Object> map = data.getAttributes();
            TrackingJne tracking = new TrackingJne();
            tracking.id = data.getId();
            tracking.trackingStatus = (String) map.get(TRACKING_STATUS);
            tracking.trackingDate = (String) map.get(TRACKING_DATE);
            tracking.description = (String) map.get(DESCRIPTION);
            tracking.cityName = (String) map.get(CITY_NAME);

            tackingList.add(tracking);
        }
        return tackingList;
    }

    @Override
    public Data getData() {
        return mData;
    }
}
