/*
 * Converts one facet Data object into a list of FacetListModel entries. getFacetListModel reads
 * the "facets" attribute as a list of maps and copies each map's id and title. It turns each map's
 * "data" value into FacetDataModel items through createFacetDataModel, which fills every field
 * through the string and double readers below. A null Data or a missing facets attribute gives an
 * empty list.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.FacetDataModel;
import com.lordarix.module.network.jsonapi.model.FacetListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacetResponse {
    private static final String HEX_COLOR = "hexcolor";
    private static final String COUNT = "count";
    private static final String FACET_DISPLAY = "facetdisplay";
    private static final String FACET_RANGE = "facetrange";
    private static final String MAX = "max";
    private static final String MIN = "min";
    private static final String TITLE = "title";
    private static final String ID = "id";
    private static final String DATA = "data";
    private static final String RELATIONSHIP_FACETS = "facets";
    private final Data mFacetData;

    public FacetResponse(Data facetData) {
        mFacetData = facetData;
    }

    public ArrayList<FacetListModel> getFacetListModel() {
        ArrayList<FacetListModel> result = new ArrayList<>();
        FacetListModel facetListModel;
        if (mFacetData != null) {
            // An attribute value that is not a List throws ClassCastException here; the element
            // type is only checked later, when each map is read.
            List<Map<String, Object>> attr = (List<Map<String, Object>>) mFacetData.getAttributes().get
                    (RELATIONSHIP_FACETS);
            if (attr != null) {
                for (Map<String, Object> objectMap : attr) {
                    facetListModel = new FacetListModel();
                    facetListModel.setId((String) objectMap.get(ID));
                    facetListModel.setTitle((String) objectMap.get(TITLE));
                    List<FacetDataModel> listData = new ArrayList<>();
                    FacetDataModel facetDataModel;
                    Object dataList = objectMap.get(DATA);
                    // "data" may hold either a list of entries or a single entry
                    if (dataList instanceof List) {
                        List<Map<String, Object>> list = (List<Map<String, Object>>)
                                dataList;
                        // Each element becomes one model, kept in order, so a data list of three
                        // entries gives three FacetDataModel items.
                        for (java.util.Map<String, Object> map : list) {
                            facetDataModel = createFacetDataModel(map);
                            listData.add(facetDataModel);
                        }
                    } else if (dataList instanceof Map) {
                        Map<String, Object> map = (Map<String, Object>) dataList;
                        facetDataModel = createFacetDataModel(map);
                        listData.add(facetDataModel);
                    }
                    // A data value that is missing or of any other type still leaves the facet
                    // with an empty list rather than null.
                    facetListModel.setData(listData);
                    result.add(facetListModel);
                }
            }
        }
        return result;
    }


    /**
     * Text fields come back null when their key is absent, and numeric fields come back 0, so a
     * map holding only "count" gives a model with just the count set.
     */
    private FacetDataModel createFacetDataModel(Map<String, Object> data) {
        FacetDataModel facetDataModel = new FacetDataModel();
        String facetRange = getStringValue(data, FACET_RANGE);
        facetDataModel.setFacetRange(facetRange);
        String facetDisplay = getStringValue(data, FACET_DISPLAY);
        facetDataModel.setFacetDisplay(facetDisplay);
        double count = getDoubleValue(data, COUNT);
        facetDataModel.setCount(count);
        String hexColor = getStringValue(data, HEX_COLOR);
        facetDataModel.setHexColor(hexColor);
        double max = getDoubleValue(data, MAX);
        facetDataModel.setMax(max);
        double min = getDoubleValue(data, MIN);
        facetDataModel.setMin(min);
        return facetDataModel;
    }

    /**
     * Returns null only when the key is absent. A present value that is not a String goes through
     * String.valueOf, so the number 12.0 becomes "12.0".
     */
    private String getStringValue(Map<String, Object> data, String key) {
        if (data.containsKey(key)) {
            Object object = data.get(key);
            if (object instanceof String) {
                return (String) object;
            }
            return String.valueOf(object);
        }
        return null;
    }

    /**
     * A string value is parsed, so "25000" gives 25000.0, and a non-numeric string throws
     * NumberFormatException. Any other present value is cast and unboxed as a Double. An absent
     * key gives 0.
     */
    private double getDoubleValue(Map<String, Object> data, String key) {
        if (data.containsKey(key)) {
            if(data.get(key) instanceof String)
            return Double.parseDouble((String) data.get(key));
            return (double) data.get(key);
        }
        return 0;
    }


}
