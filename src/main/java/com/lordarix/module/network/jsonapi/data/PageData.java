/*
 * Wraps a page resource and reads its body attribute, a nested map holding the content under value
 * and its format under format.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.Map;

public class PageData implements DataInterface {

    public static final String PAGE = "page";
    public static final String FULL_HTML = "full_html";
    private static final String VALUE = "value";
    private static final String FORMAT = "format";
    private static final String BODY = "body";

    private final Data mData;

    public PageData(Data data) {
        this.mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    /**
     * Both getters cast body to a map with no null check, so a page without a body throws
     * NullPointerException.
     */
    public String getBodyValue() {
        return (String) ((Map<String, Object>) mData.getAttributes().get(BODY)).get(VALUE);
    }

    public String getBodyFormat() {
        return (String) ((Map<String, Object>) mData.getAttributes().get(BODY)).get(FORMAT);
    }
}
