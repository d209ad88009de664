/*
 * Term suggestion; its modelList also holds Category models.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

public class SearchSuggestionTerm extends SearchSuggestion {
    public List<Category> modelList;
}
