/*
 * Common base for search suggestion kinds, each adding its own modelList.
 */
package com.lordarix.module.network.jsonapi.model;

public class SearchSuggestion {
    public String searchSuggestType, title, searchType;
}
