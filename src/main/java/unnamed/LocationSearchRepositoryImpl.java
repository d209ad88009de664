/*
 * Runs location searches against one search endpoint, sending terms and coordinates as query
 * parameters and decoding the JSON:API reply into a LocationListResponse. Each request is fetched
 * on a new thread and delivered on the main thread. There it is parsed with a ResourceConverter
 * registered for the response and Location types and passed to the caller's callback. Only one
 * request is tracked at a time, so starting another, or calling cancelRequests, unsubscribes the
 * previous one.
 */
package unnamed;


import com.github.jasminb.jsonapi.ResourceConverter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import android.support.v4.util.ArrayMap;

import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import rx.schedulers.Schedulers;

public class LocationSearchRepositoryImpl implements LocationSearchRepository {

    private final NetworkApiCaller apiClient;

    /**
     * Holds only the latest request. A new search cancels the one before it, so cancelRequests
     * reaches any request still pending.
     */
    private Subscription subscription;

    public LocationSearchRepositoryImpl(NetworkApiCaller apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void searchLocations(LocationSearchCallback callback, Location location, String terms,
                                String latitude, String longitude) {
        // Terms may be null; the presenter passes null for its coordinate-only lookups.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("terms", terms);
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        sendRequest(callback, location, LocationListResponse.class, "/google_maps/search_nearest", params,
                LocationListResponse.class, Location.class);
    }

    private void sendRequest(LocationSearchCallback callback, Location location,
                             Class responseType, String url, Map<String, String> params, Class... included) {
        // Built for each request from the included classes so that the converter can map both the
        // response resource and its related locations.
        final ResourceConverter serializer = new ResourceConverter(included);
        // Unsubscribing before reassigning means a late reply to an earlier search never reaches
        // its callback.
        RxUtil.unsubscribeIfNotNull(subscription);
        subscription = apiClient.fetchWithParams(UrlBuilder.build(url), params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<JsonApiResponse, Boolean>() {
                    @Override
                    public Boolean call(JsonApiResponse jsonApiResponse) {
                        // With a null callback the reply is dropped before it is parsed.
                        return callback != null;
                    }
                })
                .subscribe(new Action1<JsonApiResponse>() {
                    @Override
                    public void call(JsonApiResponse jsonApiResponse) {
                        parseResponse(jsonApiResponse);
                    }

                    private void parseResponse(JsonApiResponse jsonApiResponse) {
                        // Starts empty so the variable is still assigned if UTF-8 encoding throws.
                        byte[] jsonBytes = new byte[]{};
                        try {
                            jsonBytes = jsonApiResponse.getRawJsonStringResponse().getBytes("utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // readDocument returns a JSON:API document whose get() is the primary
                        // resource; only a LocationListResponse is passed on, and any other type
                        // is ignored without a callback.
                        Object o = serializer.readDocument(jsonBytes, responseType).get();
                        if (o instanceof LocationListResponse) {
                            callback.onSuccess((LocationListResponse) o);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        // The error becomes a display message and goes back together with the
                        // location given with the request.
                        if (callback != null) {
                            callback.onError(location,
                                    ErrorMessageParser.getErrorMessage(throwable));
                        }
                    }
                });
    }

    @Override
    public void cancelRequests() {
        // Cancels the one request still pending, if any.
        RxUtil.unsubscribeIfNotNull(subscription);
    }
}
