/*
 * Holds one line's type, title and value as a plain bean; the type string is free text with no
 * check here.
 */
package com.lordarix.module.network.jsonapi.model;

/**
 * One line of a Section.
 */
public class SectionItem {
    String type;
    String title;
    /**
     * Kept as text, so anyone who needs a numeric value must parse it.
     */
    String value;

    public SectionItem() {
    }

    public SectionItem(String type, String title, String value) {
        this.type = type;
        this.title = title;
        this.value = value;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
