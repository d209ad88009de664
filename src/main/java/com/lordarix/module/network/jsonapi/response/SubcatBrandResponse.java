/*
 * Turns the brand entries of a JSON:API response into Filter objects used as brand suggestions.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.SubcatBrandData;
import com.lordarix.module.network.jsonapi.model.Filter;

import java.util.ArrayList;
import java.util.List;

public class SubcatBrandResponse {

    private final JsonApiResponse mJsonApiResponse;

    public SubcatBrandResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }


    /**
     * Each SubcatBrandData entry becomes one Filter built from its name and then its id, kept in
     * response order. Duplicates are kept, and an empty data list gives an empty list.
     */
    public List<Filter> getBrandSuggestion() {
        List<SubcatBrandData> dataList = (List) mJsonApiResponse.getDataList();

        List<Filter> filters = new ArrayList<>();
        for (SubcatBrandData item : dataList) {
            Filter filter = new Filter(item.getName(), item.getId());
            filters.add(filter);
        }

        return filters;
    }
}
