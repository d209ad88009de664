/*
 * Converts the "popular_search" attribute, a list of maps, into Suggestion objects, one per entry.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrendingSearchData implements DataInterface {

    private static final String POPULAR_SEARCH = "popular_search";
    private static final String TERMS = "terms";
    private static final String URL = "url";

    private final Data mData;

    public TrendingSearchData(Data data){
        this.mData = data;
    }

    /**
     * Each entry's "terms" value is passed both as the first and third Suggestion arguments, with
     * 3 and the entry's "url". "popular_search" must be present, because a null list throws
     * NullPointerException at isEmpty; an empty list returns an empty result.
     */
    public List<Suggestion> getPopularSearch(JsonApiResponse response) {
        List<Map<String, String>> attributes = (List<Map<String, String>>) mData.getAttributes().get(POPULAR_SEARCH);
        List<Suggestion> suggestions = new ArrayList<Suggestion>();

        if (!attributes.isEmpty()) {
            for (Map<String, String> attribute : attributes) {
                suggestions.add(new Suggestion(
                        attribute.get(TERMS),
                        3,
                        attribute.get(TERMS),
                        attribute.get(URL)
                ));
            }
        }
        return suggestions;
    }

    @Override
    public Data getData() {
        return mData;
    }
}
