package unnamed;

import com.lordarix.mmkit.model.AddressList;

import java.util.List;

/**
 * AccountRepository backed by a ProfileSourceProviders. Every call except saveProfile goes to the
 * network source; saveProfile alone writes to the cache source.
 */
public final class ProfileApiClient implements AccountRepository {
	private final ProfileRepository.ProfileSourceProviders clientFactory;

	public ProfileApiClient(ProfileRepository.ProfileSourceProviders factory) {
		ivk.b(factory, "factory");

		this.clientFactory = factory;
	}

	@Override
	public ijt<Profile2> getProfile(String url) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().getProfile(url);
	}

	@Override
	public ijt<EditProfile> editProfile(String url, String phone, String name, String gender, String birthDate, String email, String passwordOld, String passwordNew) {
		ivk.b(url, "url");
		ivk.b(phone, "phone");
		ivk.b(name, "name");
		ivk.b(gender, "gender");
		ivk.b(birthDate, "birthDate");
		ivk.b(email, "email");
		ivk.b(passwordOld, "passwordOld");
		ivk.b(passwordNew, "passwordNew");
		return clientFactory.getNetwork().editProfile(url, phone, name, gender, birthDate, email, passwordOld, passwordNew);
	}

	@Override
	public ijt<ValidateOvoId> validateOvoId(String url, String ovoId) {
		ivk.b(url, "url");
		ivk.b(ovoId, "ovoId");
		return clientFactory.getNetwork().validateOvoId(url, ovoId);
	}

	/**
	 * verifyOvo forwards to checkOvoId, while validateOvoId forwards to validateOvoId; keep the
	 * two mappings apart when changing either.
	 */
	@Override
	public ijt<OvoIdCheckResult> verifyOvo(String url, String ovoId) {
		ivk.b(url, "url");
		ivk.b(ovoId, "ovoId");
		return clientFactory.getNetwork().checkOvoId(url, ovoId);
	}

	/**
	 * Only url goes through ivk.b; page and pageSize are ints and pass through unchanged.
	 */
	@Override
	public ijt<AddressList> getAddressList(String url, int page, int pageSize) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().getAddressList(url, page, pageSize);
	}

	@Override
	public ijt<AddressActionResult> saveAddress(String url, String addressId, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtId, String zipCode, String phone, String latitude, String longitude) {
		ivk.b(url, "url");
		ivk.b(addressId, "addressId");
		ivk.b(addressDefault, "addressDefault");
		ivk.b(addressLabel, "addressLabel");
		ivk.b(fullName, "fullName");
		ivk.b(address, "address");
		ivk.b(cityId, "cityId");
		ivk.b(zipCode, "zipCode");
		ivk.b(phone, "phone");
		ivk.b(latitude, "latitude");
		ivk.b(longitude, "longitude");
		return clientFactory.getNetwork().updateAddress(url, addressId, addressDefault, addressLabel, fullName, address, cityId, districtId, zipCode, phone, latitude, longitude);
	}

	@Override
	public ijt<AddressActionResult> saveAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtId, String zipCode, String phone, String latitude, String longitude) {
		ivk.b(url, "url");
		ivk.b(addressDefault, "addressDefault");
		ivk.b(addressLabel, "addressLabel");
		ivk.b(fullName, "fullName");
		ivk.b(address, "address");
		ivk.b(cityId, "cityId");
		ivk.b(zipCode, "zipCode");
		ivk.b(phone, "phone");
		ivk.b(latitude, "latitude");
		ivk.b(longitude, "longitude");
		return clientFactory.getNetwork().createAddress(url, addressDefault, addressLabel, fullName, address, cityId, districtId, zipCode, phone, latitude, longitude);
	}

	@Override
	public ijt<AddressActionResult> deleteAddress(String url, String addressId) {
		ivk.b(url, "url");
		ivk.b(addressId, "addressId");
		return clientFactory.getNetwork().deleteAddress(url, addressId);
	}

	@Override
	public ijt<AddressActionResult> setDefaultAddress(String url, String addressId) {
		ivk.b(url, "url");
		ivk.b(addressId, "addressId");
		return clientFactory.getNetwork().setDefaultAddress(url, addressId);
	}

	/**
	 * provinceId and name skip ivk.b, unlike the required fields of the address calls, so they
	 * reach getCities exactly as given.
	 */
	@Override
	public ijt<Cities> getCities(String url, String provinceId, String name) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().getCities(url, provinceId, name);
	}

	/**
	 * cityId and name skip ivk.b here as well and reach getDistricts exactly as given.
	 */
	@Override
	public ijt<Districts> getDistricts(String url, String cityId, String name) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().getDistricts(url, cityId, name);
	}

	@Override
	public ijt<List<CreditCard2>> getCreditCards(String url) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().getCreditCards(url);
	}

	@Override
	public ijt<CreditCardResult> getAddress(String url, int idAddress) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().getCreditCard(url, idAddress);
	}

	@Override
	public ijt<CreditCardResult> getAddressByType(String url, int idCreditCard) {
		ivk.b(url, "url");
		return clientFactory.getNetwork().deleteCreditCard(url, idCreditCard);
	}

	@Override
	public void saveProfile(Profile2 profile) {
		ivk.b(profile, "profile");
		clientFactory.getCache().saveProfile(profile);
	}
}
