/*
 * Search suggestion whose modelList holds Category models.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class SearchSuggestionCategory extends SearchSuggestion {
    public List<Category> modelList;
}
