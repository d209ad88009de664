/*
 * Reads instant search results by position from the wrapped response's unkeyed data list. Index 1
 * supplies trending keywords and query categories. Index 0 supplies the search term and the
 * category, term and product suggestions. Each getter needs the element at its position to exist
 * and have the expected type, or the get or the cast throws.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.InstantSearchData;
import com.lordarix.module.network.jsonapi.data.SearchSuggestionData;
import com.lordarix.module.network.jsonapi.model.SearchSuggestionCategory;
import com.lordarix.module.network.jsonapi.model.SearchSuggestionProduct;
import com.lordarix.module.network.jsonapi.model.SearchSuggestionTerm;
import com.lordarix.module.network.jsonapi.model.Suggestion;

import java.util.List;

public class InstantSearchResponse {

    private final JsonApiResponse mJsonApiResponse;

    public InstantSearchResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    public List<Suggestion> getTrendingKeywordList() {
        // The wrapped response is passed back into InstantSearchData, so that object builds the
        // trending keywords with access to the whole response, not only its own element.
        return ((InstantSearchData) mJsonApiResponse.getDataList().get(1)).getPopularSearch(mJsonApiResponse);
    }

    public List<Suggestion> getQueryCategories() {
        return ((InstantSearchData) mJsonApiResponse.getDataList().get(1)).getQueryCategories(mJsonApiResponse);
    }

    /**
     * These four getters cast index 0 to SearchSuggestionData, whereas getQueryCategories casts
     * index 1 to InstantSearchData.
     */
    public String getSearchTerm() {
        return ((SearchSuggestionData) mJsonApiResponse.getDataList().get(0)).getSearchTerm();
    }

    public SearchSuggestionCategory getCategory() {
        return ((SearchSuggestionData) mJsonApiResponse.getDataList().get(0)).getCategory();
    }

    public SearchSuggestionTerm getTerm() {
        return ((SearchSuggestionData) mJsonApiResponse.getDataList().get(0)).getTerm();
    }

    public SearchSuggestionProduct getProduct() {
        return ((SearchSuggestionData) mJsonApiResponse.getDataList().get(0)).getProduct();
    }

}
