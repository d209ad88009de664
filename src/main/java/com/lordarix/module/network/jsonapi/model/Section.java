/*
 * Groups a type, a title and an ordered list of SectionItem lines as a plain bean. The
 * three-argument constructor stores the list as passed.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

/**
 * A titled block of an order or top-up summary.
 */
public class Section {
    String type;
    String title;
    /**
     * Holds the lines in the order supplied. It is null when the no-arg constructor is used and
     * the list is never set.
     */
    List<SectionItem> items;

    public Section() {
    }

    public Section(String type, String title, List<SectionItem> items) {
        this.type = type;
        this.title = title;
        this.items = items;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SectionItem> getItems() {
        return items;
    }

    public void setItems(List<SectionItem> items) {
        this.items = items;
    }
}
