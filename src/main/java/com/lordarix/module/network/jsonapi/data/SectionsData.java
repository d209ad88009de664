/*
 * Converts a plain map, not a Data resource, into a Section with its items. getSection reads title
 * and type, then turns each element of the items list into a SectionItem with its own title, type
 * and value. A missing string key becomes an empty string and a missing items key an empty list. A
 * key present with a null value gives null instead.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.model.Section;
import com.lordarix.module.network.jsonapi.model.SectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SectionsData {

    private static final String TITLE = "title";
    private static final String TYPE = "type";
    private static final String ITEMS = "items";
    private static final String VALUE = "value";

    private Map<String, Object> mObject;

    public SectionsData(Map<String, Object> data) {
        mObject = data;
    }

    private String getSectionData(Map<String, Object> data, String key) {
        if (data.containsKey(key)) {
            return (String) data.get(key);
        }
        return "";
    }

    /**
     * The value must be an ArrayList; another List type throws ClassCastException. A null value is
     * returned as null, which makes the loop in getSection throw NullPointerException.
     */
    private ArrayList getItemSectionData(Map<String, Object> data, String key) {
        if (data.containsKey(key)) {
            return (ArrayList) data.get(key);
        }
        return new ArrayList<>();
    }


    public Section getSection() {
        Section section = new Section();
        section.setTitle(getSectionData(mObject, TITLE));
        section.setType(getSectionData(mObject, TYPE));

        ArrayList listItem = getItemSectionData(mObject, ITEMS);
        List<SectionItem> sectionItemList = new ArrayList<>();
        for (Object object : listItem) {
            // Each element is cast to a map, so a non-map element throws ClassCastException.
            sectionItemList.add(getSectionItem((Map<String, Object>) object));
        }
        section.setItems(sectionItemList);
        return section;
    }

    private SectionItem getSectionItem(Map<String, Object> data) {
        SectionItem item = new SectionItem();
        item.setTitle(getSectionData(data, TITLE));
        item.setType(getSectionData(data, TYPE));
        item.setValue(getSectionData(data, VALUE));
        return item;
    }
}
