/*
 * Builds search-suggestion lists from one instant-search resource. Popular searches and matching
 * categories come from its attributes, and the typed search term comes from the response's meta
 * block. Each list starts with one entry for the term itself, followed by one entry per attribute
 * item, each tagged with a numeric code set here.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InstantSearchData implements DataInterface {

    public static final String POPULAR = "popular";
    private static final String CATEGORIES = "categories";
    private static final String NAME = "name";
    private static final String URL = "url";
    private static final String SEARCH_TERM = "search_term";
    private static final String POPULAR_SEARCH = "popular_search";
    public static final String SEARCH_URL = "search_url";

    private final Data mData;

    public InstantSearchData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public List<Suggestion> getPopularSearch(JsonApiResponse response) {
        // The popular_search attribute must be present; a null list throws on isEmpty.
        List<Map<String, String>> resultPopularSearch = (List<Map<String, String>>) mData.getAttributes().get(POPULAR_SEARCH);
        List<Suggestion> popular = new ArrayList<>();
        Suggestion populars;

        // With no popular items nothing is added, not even the search-term row, so the result is
        // empty.
        if (!resultPopularSearch.isEmpty()) {
            String popularText = response.getMeta().get(SEARCH_TERM).toString();
            // Header row: code 2, the term in both text positions and an empty url; each popular
            // item that follows gets code 3, its name and its url.
            populars = new Suggestion(popularText, 2, popularText, "");
            popular.add(populars);
            for (Map<String, String> subcategory : resultPopularSearch) {
                String groupName = subcategory.get(NAME);
                populars = new Suggestion(popularText, 3, groupName, subcategory.get(URL));
                popular.add(populars);
            }
        }
        return popular;
    }

    public List<Suggestion> getQueryCategories(JsonApiResponse response) {
        List<Map<String, String>> resultCategories = (List<Map<String, String>>) mData.getAttributes().get(CATEGORIES);

        // Unlike the popular list, the code-0 search-term row is always added, so the result has
        // at least one entry even when there are no categories.
        String searchTerm = response.getMeta().get(SEARCH_TERM).toString();
        List<Suggestion> suggestions = new ArrayList<>();
        Suggestion suggestion = new Suggestion(searchTerm, 0, searchTerm, "");
        suggestions.add(suggestion);

        for (Map<String, String> category : resultCategories) {
            String groupName = category.get(NAME);
            // Category rows use the overload that takes the code first: code 1, the search term,
            // the category name and its url. A null categories attribute throws when iterated.
            suggestion = new Suggestion(1, searchTerm, groupName, category.get(URL));
            suggestions.add(suggestion);
        }
        return suggestions;
    }
}
