/*
 * Supplies, for a URL, an Observable of JSON strings for JsonApiResponse paging.
 */
package com.lordarix.module.network.jsonapi;

import rx.Observable;

public interface JsonStringResponseObservable {
    Observable<String> getJsonStringResponseObservableFromUrl(String url);
}
