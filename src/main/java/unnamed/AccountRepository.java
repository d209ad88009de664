package unnamed;

import com.lordarix.mmkit.model.AddressList;

import java.util.List;

/**
 * Account operations. Every method returns an ijt of its result, except saveProfile, which returns
 * nothing.
 */
public interface AccountRepository {

    ijt<Profile> getProfile(String token);

    ijt<AddressList> getAddressList(String token, int limit, int offset);

    ijt<ValidateOvoId> validateOvo(String token, String ovoId);

    ijt<Cities> getCities(String token, String provinceId, String provinceFilter);

    ijt<Districts> getDistricts(String token, String cityId, String cityFilter);

    ijt<AddressActionResult> deleteAddress(String token, String addressId);

    ijt<AddressActionResult> setDefaultAddress(String token, String addressId);

    /**
     * SaveAddress calls this overload, the one taking districtId as a long, and passes its url in
     * the token position.
     */
    ijt<AddressActionResult> saveAddress(String token, String setAsDefault, String label, String receiver, String address, String cityId, long districtId, String postCode, String cellPhone, String latitude, String longitude);

    ijt<EditProfile> editProfile(String token,
                                         String name,
                                         String email,
                                         String phone,
                                         String gender,
                                         String birthday,
                                         String avatarType,
                                         String avatarData);

    ijt<CreditCardResult> getAddress(String token, int timestamp);

    ijt<CreditCardResult> getAddressByType(String token, int addressId);

    ijt<OvoIdCheckResult> verifyOvo(String token, String ovoId);

    void saveProfile(Profile profile);

    ijt<List<CreditCard2>> getCreditCards(String token);

    /**
     * This overload takes districtId as a String plus an addressId. Java picks it only when the
     * arguments match those types.
     */
    ijt<AddressActionResult> saveAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, String districtId, long addressId, String zipCode, String phone, String latitude, String longitude);

}
