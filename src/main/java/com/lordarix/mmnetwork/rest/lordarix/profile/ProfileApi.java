/*
 * Declares the Retrofit endpoints for profile, addresses, city and district lookup, OVO id and
 * saved card requests, each returning an RxJava Single. Every method takes its full target through
 * @Url, so callers such as ProfileServiceImpl build the complete path. Retrofit then adds only the
 * listed query parameters or request body.
 */
package com.lordarix.mmnetwork.rest.lordarix.profile;

import com.lordarix.mmdata.profile.entity.AddressListEntity;
import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;
import com.lordarix.mmdata.profile.entity.CRUDCreditCardEntity;
import com.lordarix.mmdata.profile.entity.CheckOVOIdEntity;
import com.lordarix.mmdata.profile.entity.CityEntity;
import com.lordarix.mmdata.profile.entity.CreditCardsEntity;
import com.lordarix.mmdata.profile.entity.DistrictEntity;
import com.lordarix.mmdata.profile.entity.EditProfileEntity;
import com.lordarix.mmdata.profile.entity.ProfileEntity;
import com.lordarix.mmdata.profile.entity.ValidateOVOIdEntity;
import com.lordarix.mmdata.profile.request.AddressRequest;
import com.lordarix.mmdata.profile.request.EditProfileRequest;
import com.lordarix.mmdata.profile.request.ValidateOVOIdRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import io.reactivex.Single;

public interface ProfileApi {
    @GET
    Single<ProfileEntity> getProfile(@Url String profileUrl);

    /**
     * page and perPage become the query parameters page and per_page, e.g. 2 and 10 give
     * "?page=2&per_page=10".
     */
    @GET
    Single<AddressListEntity> getAddresses(@Url String addressUrl, @Query(value = "page") int page, @Query(value = "per_page") int perPage);

    @POST
    Single<CRUDAddressEntity> addAddress(@Url String addressUrl, @Body AddressRequest addressRequest);

    @POST
    Single<CRUDAddressEntity> editAddress(@Url String addressUrl, @Body AddressRequest addressRequest);

    /**
     * Delete and set-default calls are POSTs with no body; the target id is carried in the URL.
     */
    @POST
    Single<CRUDAddressEntity> deleteAddress(@Url String addressUrl);

    @POST
    Single<CRUDAddressEntity> setDefaultAddress(@Url String addressUrl);

    /**
     * The query values are Strings, and Retrofit omits a query parameter whose value is null.
     */
    @GET
    Single<CityEntity> getCities(@Url String cityUrl, @Query(value = "q") String queryQ, @Query(value = "page") String queryPage);

    @GET
    Single<DistrictEntity> getDistricts(@Url String districtUrl, @Query(value = "city_id") String queryCity, @Query(value = "page") String queryPage);

    @POST
    Single<EditProfileEntity> editProfile(@Url String editProfileUrl, @Body EditProfileRequest body);

    @POST
    Single<ValidateOVOIdEntity> validateOvoId(@Url String ovoIdUrl, @Body ValidateOVOIdRequest body);

    @GET
    Single<CheckOVOIdEntity> getOvoStatus(@Url String ovoIdUrl);

    @GET
    Single<CreditCardsEntity> getCreditCards(@Url String creditCardUrl);

    @POST
    Single<CRUDCreditCardEntity> setDefaultCreditCard(@Url String creditCardUrl);

    @POST
    Single<CRUDCreditCardEntity> deleteCreditCard(@Url String creditCardUrl);
}
