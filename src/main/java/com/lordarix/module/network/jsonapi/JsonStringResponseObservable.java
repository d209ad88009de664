package com.lordarix.module.network.jsonapi;

import unnamed.Observable3;

/**
 * Supplies the raw body for a page URL. JsonApiResponse maps each emitted string into a new parsed
 * response.
 */
public interface JsonStringResponseObservable {
    Observable3<String> getJsonStringResponseObservableFromUrl(String url);
}
