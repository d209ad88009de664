/*
 * Search suggestion whose modelList holds Product models.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class SearchSuggestionProduct extends SearchSuggestion {
    public List<Product> modelList;
}
