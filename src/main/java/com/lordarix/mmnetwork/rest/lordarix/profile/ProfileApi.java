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

import unnamed.Body;
import unnamed.GET;
import unnamed.POST;
import unnamed.Query;
import unnamed.Url;
import unnamed.ijt;

public interface ProfileApi {
    @GET
    ijt<ProfileEntity> getProfile(@Url String profileUrl);

    @GET
    ijt<AddressListEntity> getAddresses(@Url String addressUrl, @Query(value = "page") int page, @Query(value = "per_page") int perPage);

    @POST
    ijt<CRUDAddressEntity> addAddress(@Url String addressUrl, @Body AddressRequest addressRequest);

    @POST
    ijt<CRUDAddressEntity> editAddress(@Url String addressUrl, @Body AddressRequest addressRequest);

    @POST
    ijt<CRUDAddressEntity> deleteAddress(@Url String addressUrl);

    @POST
    ijt<CRUDAddressEntity> setDefaultAddress(@Url String addressUrl);

    @GET
    ijt<CityEntity> getCities(@Url String cityUrl, @Query(value = "q") String queryQ, @Query(value = "page") String queryPage);

    @GET
    ijt<DistrictEntity> getDistricts(@Url String districtUrl, @Query(value = "city_id") String queryCity, @Query(value = "page") String queryPage);

    @POST
    ijt<EditProfileEntity> editProfile(@Url String editProfileUrl, @Body EditProfileRequest body);

    @POST
    ijt<ValidateOVOIdEntity> validateOvoId(@Url String ovoIdUrl, @Body ValidateOVOIdRequest body);

    @GET
    ijt<CheckOVOIdEntity> getOvoStatus(@Url String ovoIdUrl);

    @GET
    ijt<CreditCardsEntity> getCreditCards(@Url String creditCardUrl);

    @POST
    ijt<CRUDCreditCardEntity> setDefaultCreditCard(@Url String creditCardUrl);

    @POST
    ijt<CRUDCreditCardEntity> deleteCreditCard(@Url String creditCardUrl);
}
