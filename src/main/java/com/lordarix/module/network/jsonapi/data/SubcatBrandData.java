/*
 * Wraps a brand resource and reads its id and its "name" attribute.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.model.Data;

public class SubcatBrandData {
    public static final String BRANDS = "brands";

    private static final String NAME = "name";

    private final Data mData;

    public SubcatBrandData(Data data) {
        mData = data;
    }

    /**
     * There is no null guard here, so a null attributes map throws NullPointerException to the
     * caller.
     */
    public String getName() {
        return (String) mData.getAttributes().get(NAME);
    }

    public String getId() {
        return mData.getId();
    }
}
