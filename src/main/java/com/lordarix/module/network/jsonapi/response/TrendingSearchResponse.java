/*
 * Supplies trending search keywords from a JSON:API response.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.TrendingSearchData;
import com.lordarix.module.network.jsonapi.model.Suggestion;

import java.util.List;

public class TrendingSearchResponse {

    private final JsonApiResponse mJsonApiResponse;

    public TrendingSearchResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }


    public List<Suggestion> getTrendingKeywordList() {

        // The first data entry must be a TrendingSearchData. getPopularSearch also takes the whole
        // response as an argument, so the response is passed back to it alongside the entry.
        TrendingSearchData trendingSearchData = (TrendingSearchData) mJsonApiResponse.getFirstData();
        return trendingSearchData.getPopularSearch(mJsonApiResponse);
    }

}
