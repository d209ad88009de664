/*
 * Exposes the underlying Data so JsonApiResponse can read and reconvert it.
 */
package com.lordarix.module.network.jsonapi;

import com.lordarix.module.network.jsonapi.model.Data;

public interface DataInterface {
    Data getData();
}
