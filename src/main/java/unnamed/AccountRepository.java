/*
 * Declares the account operations the use cases call, each returning a Single that callers
 * subscribe to: profile reads and edits, address listing, saving, deletion and defaulting, city
 * and district lookups, card listing and changes, and ovoId checks. Most methods take a token
 * first. The two card-change methods and the second saveAddress take a url in that position
 * instead.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmkit.model.AddressList;

import java.util.List;

/**
 * Account operations. Every method returns a Single of its result, except saveProfile, which returns
 * nothing.
 */
public interface AccountRepository {

    Single<Profile> getProfile(String token);

    Single<AddressList> getAddressList(String token, int limit, int offset);

    Single<ValidateOvoId> validateOvoId(String token, String ovoId);

    Single<Cities> getCities(String token, String provinceId, String provinceFilter);

    Single<Districts> getDistricts(String token, String cityId, String cityFilter);

    Single<AddressActionResult> deleteAddress(String token, String addressId);

    Single<AddressActionResult> setDefaultAddress(String token, String addressId);

    /**
     * AddAddressUseCase calls this overload, passing its url as the token, cityId as text and
     * districtId as a long.
     */
    Single<AddressActionResult> saveAddress(String token, String setAsDefault, String label, String receiver, String address, String cityId, long districtId, String postCode, String cellPhone, String latitude, String longitude);

    Single<EditProfile> editProfile(String token,
                                         String name,
                                         String email,
                                         String phone,
                                         String gender,
                                         String birthday,
                                         String avatarType,
                                         String avatarData);

    Single<CreditCardResult> setDefaultCreditCard(String url, int cardId);

    Single<CreditCardResult> deleteCreditCard(String url, int cardId);

    /**
     * VerifyOvo calls this with its params url in the token position.
     */
    Single<OvoIdCheckResult> verifyOvo(String token, String ovoId);

    void saveProfile(Profile profile);

    Single<List<CreditCard2>> getCreditCards(String token);

    /**
     * Differs from the other saveAddress by taking districtId as text and an extra long addressId.
     */
    Single<AddressActionResult> saveAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, String districtId, long addressId, String zipCode, String phone, String latitude, String longitude);

}
