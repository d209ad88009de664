package com.lordarix.module.network.jsonapi;

import com.lordarix.module.network.jsonapi.model.Data;

/**
 * Abstract Data converter to create strongly typed data.
 */
public interface DataTypeConverter {
    /**
     * Maps a resource type and its Data to the object stored in a response's data list.
     */
    Object dataForType(String type, Data data);
}
