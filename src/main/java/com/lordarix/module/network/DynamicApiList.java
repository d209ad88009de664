/*
 * Declares the Retrofit 1 interface that sends GET, POST, PUT, PATCH and DELETE calls to a path
 * chosen at call time, with each call's result delivered as an Rx Observable of the raw Response.
 * Every method except the multipart upload sends the JSON:API content type header, and
 * DeleteWithBody is declared so a DELETE call can carry a body.
 */
package com.lordarix.module.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.PartMap;
import retrofit.http.Path;
import retrofit.http.RestMethod;

import rx.Observable;

public interface DynamicApiList {

    /**
     * DELETE request that carries a body.
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @RestMethod(value = "DELETE", hasBody = true)
    @interface DeleteWithBody {
        /**
         * The relative path template for the request, which the overloaded deleteRequest sets to
         * "/{url}".
         */
        String value();
    }

    /**
     * Setting encode to false lets the caller pass a path with several segments, such as
     * "users/5/orders", without its slashes being escaped.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @GET("/{url}")
    Observable<Response> getRequest(@Path(value = "url", encode = false) String url);

    @Headers("Content-Type: application/vnd.api+json")
    @POST("/{url}")
    Observable<Response> postRequest(@Path(value = "url", encode = false) String url, @Body Object json);

    @Headers("Content-Type: application/vnd.api+json")
    @PUT("/{url}")
    Observable<Response> putRequest(@Path(value = "url", encode = false) String url, @Body Object json);

    @Headers("Content-Type: application/vnd.api+json")
    @DELETE("/{url}")
    Observable<Response> deleteRequest(@Path(value = "url", encode = false) String url);

    /**
     * This overload uses DeleteWithBody rather than DELETE because only that annotation's
     * RestMethod sets hasBody to true, which lets the Body parameter be attached.
     */
    @Headers("Content-Type: application/vnd.api+json")
    @DeleteWithBody("/{url}")
    Observable<Response> deleteRequest(@Path(value = "url", encode = false) String url, @Body Object json);

    /**
     * No JSON:API header is set here, because each entry in the part map is sent as its own
     * multipart part.
     */
    @Multipart
    @POST("/{url}")
    Observable<Response> postFileRequest(@Path(value = "url", encode = false) String url, @PartMap Map<String, Object> bodyMap);

    @Headers("Content-Type: application/vnd.api+json")
    @PATCH("/{url}")
    Observable<Response> patchRequest(@Path(value = "url", encode = false) String url, @Body Object json);
}
