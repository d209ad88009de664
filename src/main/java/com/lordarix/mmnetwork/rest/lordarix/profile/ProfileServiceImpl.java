/*
 * Implements the profile service contract by delegating to a lazily created Retrofit ProfileApi
 * proxy. Each method checks its required arguments and appends a fixed path, mostly under "/me",
 * plus any id to the base URL. Some methods also wrap form fields into request bodies. The proxy's
 * Single is returned unsubscribed. The proxy is created once from the injected Retrofit on first
 * use and shared by all methods.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;
import io.reactivex.Single;

public final class ProfileServiceImpl implements unnamed.ProfileApi {
    /**
     * Only read when the lazy profileApi value is first resolved, to build the proxy.
     */
    private final Retrofit retrofit;

    /**
     * Rejects a null Retrofit here, so the failure surfaces at construction rather than on the
     * first request.
     */
    public ProfileServiceImpl(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public Single<ProfileEntity> getProfile(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The target is url + "/me", e.g. "base/me".
        return this.getProfileApi().getProfile(String.valueOf(url) + "/me");
    }

    @Override
    public Single<EditProfileEntity> editProfile(String url, String phone, String name, String gender, String birthDate, String email, String passwordOld, String passwordNew) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(gender, "gender");
        Intrinsics.checkParameterIsNotNull(birthDate, "birthDate");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(passwordOld, "passwordOld");
        Intrinsics.checkParameterIsNotNull(passwordNew, "passwordNew");
        return this.getProfileApi().editProfile(String.valueOf(url) + "/me/edit", new EditProfileRequest(phone, name, gender, birthDate, email, passwordOld, passwordNew));
    }

    @Override
    public Single<ValidateOVOIdEntity> validateOvoId(String url, String ovoId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
        // The OVO id travels in the request body here, while checkOvoId below puts it in the path.
        return this.getProfileApi().validateOvoId(String.valueOf(url) + "/ovo/validate", new ValidateOVOIdRequest(ovoId));
    }

    @Override
    public Single<CheckOVOIdEntity> checkOvoId(String url, String ovoId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
        // The id ends the path, e.g. "base/ovo/status/123".
        return this.getProfileApi().getOvoStatus(String.valueOf(url) + "/ovo/status/" + ovoId);
    }


    @Override
    public  Single<AddressListEntity> getAddressList(String url, int page, int perPage) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The int page and perPage go through unchanged as query parameters.
        return this.getProfileApi().getAddresses(String.valueOf(url) + "/me/addresses", page, perPage);
    }


    @Override
    public Single<CRUDAddressEntity> updateAddress(String url, String addressId, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtId, String zipCode, String phone, String latitude, String longitude) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(addressId, "addressId");
        Intrinsics.checkParameterIsNotNull(addressDefault, "addressDefault");
        Intrinsics.checkParameterIsNotNull(addressLabel, "addressLabel");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(cityId, "cityId");
        Intrinsics.checkParameterIsNotNull(zipCode, "zipCode");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(latitude, "latitude");
        Intrinsics.checkParameterIsNotNull(longitude, "longitude");
        // The AddressRequest field order must match its constructor: default flag, label, name,
        // address, districtId, zip, phone, latitude, longitude.
        return this.getProfileApi().editAddress(String.valueOf(url) + "/me/addresses/edit/" + addressId, new AddressRequest(addressDefault, addressLabel, fullName, address, districtId, zipCode, phone, latitude, longitude));
    }


    @Override
    public Single<CRUDAddressEntity> createAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtId, String zipCode, String phone, String latitude, String longitude) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(addressDefault, "addressDefault");
        Intrinsics.checkParameterIsNotNull(addressLabel, "addressLabel");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(cityId, "cityId");
        Intrinsics.checkParameterIsNotNull(zipCode, "zipCode");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(latitude, "latitude");
        Intrinsics.checkParameterIsNotNull(longitude, "longitude");
        // The body is built the same way as in updateAddress, but no address id is given; the
        // server side assigns the new address.
        return this.getProfileApi().addAddress(String.valueOf(url) + "/me/addresses/add", new AddressRequest(addressDefault, addressLabel, fullName, address, districtId, zipCode, phone, latitude, longitude));
    }


    @Override
    public Single<CRUDAddressEntity> deleteAddress(String url, String addressId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(addressId, "addressId");
        // The id ends the path, e.g. "base/me/addresses/delete/17".
        return this.getProfileApi().deleteAddress(String.valueOf(url) + "/me/addresses/delete/" + addressId);
    }


    @Override
    public Single<CRUDAddressEntity> setDefaultAddress(String url, String addressId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(addressId, "addressId");
        // The id ends the path, e.g. "base/me/addresses/setdefault/17".
        return this.getProfileApi().setDefaultAddress(String.valueOf(url) + "/me/addresses/setdefault/" + addressId);
    }


    @Override
    public Single<CityEntity> getCities(String url, String queryQ, String page) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The url, queryQ and page pass through unchanged, and only url is null-checked.
        return this.getProfileApi().getCities(url,queryQ,page);
    }

    @Override
    public Single<DistrictEntity> getDistricts(String url, String cityId, String page) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // cityId is sent as the city_id query parameter on the caller's url.
        return this.getProfileApi().getDistricts(url,cityId,page);
    }


    @Override
    public Single<CreditCardsEntity> getCreditCards(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The target is url + "/me/cards", e.g. "base/me/cards".
        return this.getProfileApi().getCreditCards(String.valueOf(url) + "/me/cards");
    }

    @Override
    public Single<CRUDCreditCardEntity> setDefaultCreditCard(String url, int id) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The int id is appended in decimal, e.g. 5 gives "base/me/cards/setdefault/5".
        return this.getProfileApi().setDefaultCreditCard(String.valueOf(url) + "/me/cards/setdefault/" + id);
    }

    @Override
    public Single<CRUDCreditCardEntity> deleteCreditCard(String url, int id) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // This follows the same pattern with the delete path, e.g. "base/me/cards/delete/5".
        return this.getProfileApi().deleteCreditCard(String.valueOf(url) + "/me/cards/delete/" + id);
    }

    /**
     * Every public method goes through here: Lazy.getValue runs ProfileApiInitializer once, then
     * returns the cached proxy.
     */
    private final ProfileApi getProfileApi() {
        Lazy lazy = this.profileApi;
        KProperty property = delegatedProperties[0];
        return (ProfileApi) lazy.getValue();
    }

    /**
     * Holds a reflective reference to the profileApi property, paired with its getter signature;
     * getProfileApi reads entry 0.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileServiceImpl.class), "profileApi", "getProfileApi()Lcom/lordarix/mmnetwork/rest/lordarix/profile/ProfileApi;"))};

    /**
     * Field initializers run before the constructor assigns retrofit, but the initializer reads
     * retrofit only on first use. The default synchronized lazy mode creates a single proxy even
     * under concurrent first calls.
     */
    private final Lazy profileApi = LazyKt.lazy(new ProfileApiInitializer());

    // Creates the Retrofit proxy for ProfileApi on first access.
    private final class ProfileApiInitializer extends Lambda implements Function0 {
        ProfileApiInitializer() {
            // super(0) declares a zero-argument function, matching Function0.
            super(0);
        }

        @Override
        public Object invoke() {
            // Lazy calls invoke; it returns the typed proxy as Object.
            return this.profileApi();
        }

        public final ProfileApi profileApi() {
            // This is an inner class, so it reaches the enclosing instance's retrofit field.
            return ProfileServiceImpl.this.retrofit.create(ProfileApi.class);
        }
    }

    
}
