/*
 * Reads location search results. getDistrictData returns the entries of the locations
 * relationship. The per-entry methods take a Data entry and pull out a district, a district_name
 * label, or the first province or city linked to it. Province and city are wrapped in
 * LocationData, and its getData result is passed to Province.create or City.create.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.City;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.District;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.List;

/**
 * The wrapper class for Data Interface
 */
public class SearchLocationData implements DataInterface {

    public static final String SEARCH_LOCATION = "search_locations";

    private static final String PROVINCE = "province";
    private static final String CITY = "city";
    private static final String LOCATION = "locations";

    private static final String DISTRICT = "district";

    private static final String DISTRICT_NAME = "district_name";

    private final Data mData;

    public SearchLocationData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    /**
     * Takes the first entry of the named relationship. A null relationships map or a missing key
     * gives null, which getProvince and getCity wrap as is. An empty list throws
     * IndexOutOfBoundsException, which is not caught.
     */
    private Data getLocationData(Data data, String name) {
        try {
            List<Data> dataList = data.getRelationships().get(name);
            return dataList.get(0);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public Province getProvince(Data data) {
        LocationData extraData = new LocationData(getLocationData(data, PROVINCE));
        return Province.create(extraData.getData());
    }

    public City getCity(Data data) {
        LocationData extraData = new LocationData(getLocationData(data, CITY));
        return City.create(extraData.getData());
    }


    /**
     * A null relationships map gives null rather than an empty list, so callers must check the
     * result before iterating.
     */
    public List<Data> getDistrictData() {
        try {
            return mData.getRelationships().get(LOCATION);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Nothing is caught here, so a null attributes map throws. The name comes from the district
     * key, while getResult reads district_name.
     */
    public District getDistrict(Data data) {
        String districtId = data.getId();
        String districtName = (String) data.getAttributes().get(DISTRICT);

        return new District(districtId, districtName);
    }

    public String getResult(Data data){
        String result = (String) data.getAttributes().get(DISTRICT_NAME);
        return result;
    }
}
