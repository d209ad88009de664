package com.lordarix.module.network.jsonapi.model;

/**
 * A filter the product list was searched with: a value, or a min/max range.
 */
public class SelectedFilter {
    String id;
    String value;
    String max;
    String min;

    public SelectedFilter() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }
}
