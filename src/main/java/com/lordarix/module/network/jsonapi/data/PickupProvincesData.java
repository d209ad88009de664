/*
 * Wraps one pickup province resource, exposing the resource id and the name attribute.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

public class PickupProvincesData implements DataInterface {

    public static final String PICKUP_PROVINCES = "pickup_provinces";
    public static final String PICKUP_CITIES = "pickup_cities";
    private static final String NAME = "name";
    private final Data mData;


    public PickupProvincesData(Data data) {
        this.mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    /**
     * A missing name gives null; the lookup itself has no null guard.
     */
    public String getName() {
        return (String) mData.getAttributes().get(NAME);
    }

    public String getID() {
        return mData.getId();
    }
}
