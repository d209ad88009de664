/*
 * Groups one facet's id, title and selectable values as a plain bean; all three stay null until
 * set.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * A filter facet of a product list and its values.
 */
public class FacetListModel {
    String id;
    String title;
    /**
     * Holds the facet's values in the order received. It is null, not empty, when never set.
     */
    List<FacetDataModel> data;

    public FacetListModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FacetDataModel> getData() {
        return data;
    }

    public void setData(List<FacetDataModel> data) {
        this.data = data;
    }
}
