/*
 * Pairs a brand's display name with its id as a plain bean.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * A brand suggested as a filter.
 */
public class Filter {
    String name;
    String id;

    public Filter() {
    }

    /**
     * The arguments come name first, then id, unlike the id-first constructors of City and
     * District.
     */
    public Filter(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
