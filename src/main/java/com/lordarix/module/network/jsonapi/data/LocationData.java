/*
 * Wraps one location resource, such as a province, city or district, and reads its name, filter
 * value and pin-point support flag from its attribute map.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

public class LocationData implements DataInterface {
    public static final String CITIES = "cities";
    public static final String DISTRICTS = "districts";

    public static final String NAME = "name";
    private static final String IS_SUPPORTED_PIN_POINT = "is_supported_pin_point";
    private static final String FILTER_VALUE = "filter_value";

    public static final String PROVINCES = "provinces";
    public static final String TERMS = "terms";

    private final Data mData;

    public LocationData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getLocationName(){
        return (String) mData.getAttributes().get(NAME);
    }

    public String getFilterValueCities() {
        // The catch covers only a null Data or attribute map; a missing key still returns null,
        // not "".
        try {
            return (String) mData.getAttributes().get(FILTER_VALUE);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public boolean isSupportPinPoint() {
        String isSupportPinPoint = (String) mData.getAttributes().get(IS_SUPPORTED_PIN_POINT);
        if (!TextUtils.isEmpty(isSupportPinPoint)) {
            // True only for "1"; the case-insensitive comparison makes no difference for this
            // digit, and missing or empty values give false.
            return isSupportPinPoint.equalsIgnoreCase("1");
        }
        return false;
    }

    /**
     * Reads the same filter_value key as getFilterValueCities, so both return identical results.
     */
    public String getFilterValueDistricts() {
        try {
            return (String) mData.getAttributes().get(FILTER_VALUE);
        } catch (NullPointerException e) {
            return "";
        }
    }
}
