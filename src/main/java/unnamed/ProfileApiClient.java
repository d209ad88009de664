/*
 * Implements AccountRepository by checking arguments and forwarding each call to one of two data
 * sources held by ProfileRepository.ProfileSourceProviders. Every read and write except
 * saveProfile goes to getNetwork(), and only saveProfile writes to getCache(), so cached profile
 * data changes only when a caller saves it explicitly. The Single from the network source is
 * returned untouched, with no caching, mapping or retry added here. Reference parameters are first
 * null-checked with Intrinsics.checkParameterIsNotNull, which throws before any network call is
 * made.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.AddressList;

import java.util.List;

public final class ProfileApiClient implements AccountRepository {
	/**
	 * The network and cache sources are fetched through getNetwork() or getCache() on each call
	 * rather than stored, so whatever the factory returns at call time is used.
	 */
	private final ProfileRepository.ProfileSourceProviders clientFactory;

	public ProfileApiClient(ProfileRepository.ProfileSourceProviders factory) {
		// A null factory fails here at construction instead of on the first call.
		Intrinsics.checkParameterIsNotNull(factory, "factory");

		this.clientFactory = factory;
	}

	@Override
	public Single<Profile> getProfile(String url) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		// Reads only from the network and does not write the result to the cache; callers must
		// call saveProfile themselves to keep it.
		return clientFactory.getNetwork().getProfile(url);
	}

	@Override
	public Single<EditProfile> editProfile(String url, String phone, String name, String gender, String birthDate, String email, String passwordOld, String passwordNew) {
		// All eight strings are checked in order, so the exception names the first null one; an
		// empty string passes.
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(phone, "phone");
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(gender, "gender");
		Intrinsics.checkParameterIsNotNull(birthDate, "birthDate");
		Intrinsics.checkParameterIsNotNull(email, "email");
		Intrinsics.checkParameterIsNotNull(passwordOld, "passwordOld");
		Intrinsics.checkParameterIsNotNull(passwordNew, "passwordNew");
		return clientFactory.getNetwork().editProfile(url, phone, name, gender, birthDate, email, passwordOld, passwordNew);
	}

	@Override
	public Single<ValidateOvoId> validateOvoId(String url, String ovoId) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
		return clientFactory.getNetwork().validateOvoId(url, ovoId);
	}

	@Override
	public Single<OvoIdCheckResult> verifyOvo(String url, String ovoId) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(ovoId, "ovoId");
		// Goes to the network source's verifyOvo, which is a different call from validateOvoId
		// above, with the same url and ovoId pair.
		return clientFactory.getNetwork().verifyOvo(url, ovoId);
	}

	/**
	 * Only url goes through Intrinsics.checkParameterIsNotNull; page and pageSize are ints and pass through unchanged.
	 */
	@Override
	public Single<AddressList> getAddressList(String url, int page, int pageSize) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		return clientFactory.getNetwork().getAddressList(url, page, pageSize);
	}

	/**
	 * This overload takes addressId and differs from the next one only by that extra leading
	 * string; districtId is a primitive long and needs no null check.
	 */
	@Override
	public Single<AddressActionResult> saveAddress(String url, String addressId, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtId, String zipCode, String phone, String latitude, String longitude) {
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
		return clientFactory.getNetwork().saveAddress(url, addressId, addressDefault, addressLabel, fullName, address, cityId, districtId, zipCode, phone, latitude, longitude);
	}

	/**
	 * This overload has no addressId; the argument count alone decides which network call runs, so
	 * adding or dropping one string switches between the two.
	 */
	@Override
	public Single<AddressActionResult> saveAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtId, String zipCode, String phone, String latitude, String longitude) {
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
		return clientFactory.getNetwork().saveAddress(url, addressDefault, addressLabel, fullName, address, cityId, districtId, zipCode, phone, latitude, longitude);
	}

	@Override
	public Single<AddressActionResult> deleteAddress(String url, String addressId) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(addressId, "addressId");
		return clientFactory.getNetwork().deleteAddress(url, addressId);
	}

	@Override
	public Single<AddressActionResult> setDefaultAddress(String url, String addressId) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(addressId, "addressId");
		return clientFactory.getNetwork().setDefaultAddress(url, addressId);
	}

	/**
	 * provinceId and name skip Intrinsics.checkParameterIsNotNull, unlike the required fields of the address calls, so they
	 * reach getCities exactly as given.
	 */
	@Override
	public Single<Cities> getCities(String url, String provinceId, String name) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		return clientFactory.getNetwork().getCities(url, provinceId, name);
	}

	/**
	 * cityId and name skip Intrinsics.checkParameterIsNotNull here as well and reach getDistricts exactly as given.
	 */
	@Override
	public Single<Districts> getDistricts(String url, String cityId, String name) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		return clientFactory.getNetwork().getDistricts(url, cityId, name);
	}

	@Override
	public Single<List<CreditCard2>> getCreditCards(String url) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		return clientFactory.getNetwork().getCreditCards(url);
	}

	/**
	 * cardId is an int, so only url needs a null check.
	 */
	@Override
	public Single<CreditCardResult> setDefaultCreditCard(String url, int cardId) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		return clientFactory.getNetwork().setDefaultCreditCard(url, cardId);
	}

	@Override
	public Single<CreditCardResult> deleteCreditCard(String url, int idCreditCard) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		return clientFactory.getNetwork().deleteCreditCard(url, idCreditCard);
	}

	/**
	 * The only method that uses the cache source; it writes the given profile there and returns
	 * nothing, so any failure reaches the caller as a thrown exception rather than through a
	 * Single.
	 */
	@Override
	public void saveProfile(Profile profile) {
		Intrinsics.checkParameterIsNotNull(profile, "profile");
		clientFactory.getCache().saveProfile(profile);
	}
}
