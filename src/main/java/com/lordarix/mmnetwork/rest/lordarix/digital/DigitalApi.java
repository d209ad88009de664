/*
 * Retrofit interface with one GET that fetches digital init data from a caller-supplied full URL.
 */
package com.lordarix.mmnetwork.rest.lordarix.digital;

import com.lordarix.mmdata.digital.entity.DigitalInitEntity;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DigitalApi {

    @GET
    Single<DigitalInitEntity> getDigitalInit(@Url String url);

}
