/*
 * Declares the remote profile calls for reading and editing the profile, managing addresses, and
 * looking up cities and districts. It also covers the ids taken by validateOvoId and checkOvoId,
 * and reading or changing stored credit cards. Every method takes the request url first and
 * returns a Single of a response entity. Unlike ProductApi, paging values and card ids are real
 * ints here.
 */
package unnamed;


import io.reactivex.Single;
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

public interface ProfileApi {
	Single<ProfileEntity> getProfile(String url);

	/**
	 * passwordOld and passwordNew are always part of the signature, so a caller that changes only
	 * the name must still supply values for both.
	 */
	Single<EditProfileEntity> editProfile(String url,
	                                   String phone,
	                                   String name,
	                                   String gender,
	                                   String dob,
	                                   String email,
	                                   String passwordOld,
	                                   String passwordNew);

	/**
	 * Same fields as createAddress with a leading id; districtId is a primitive long, so unlike
	 * the string fields it can never be null.
	 */
	Single<CRUDAddressEntity> updateAddress(String url,
	                                     String id,
	                                     String defaultAddress,
	                                     String name,
	                                     String fullName,
	                                     String address,
	                                     String modelId,
	                                     long districtId,
	                                     String zipCode,
	                                     String phone,
	                                     String latitude,
	                                     String longitude);

	Single<CRUDAddressEntity> createAddress(String url,
	                                     String defaultAddress,
	                                     String name,
	                                     String fullName,
	                                     String address,
	                                     String modelId,
	                                     long districtId,
	                                     String zipCode,
	                                     String phone,
	                                     String latitude,
	                                     String longitude);

	/**
	 * Delete and set-default take only the address id and return the same CRUDAddressEntity type
	 * as create and update.
	 */
	Single<CRUDAddressEntity> deleteAddress(String url,
	                                     String id);

	Single<CRUDAddressEntity> setDefaultAddress(String url,
	                                         String id);

	Single<AddressListEntity> getAddressList(String url,
	                                      int page,
	                                      int limit);

	/**
	 * getCities and getDistricts share one shape: a parent id and a search text, both strings.
	 */
	Single<CityEntity> getCities(String url,
	                          String regionId,
	                          String searchQuery);

	Single<DistrictEntity> getDistricts(String url,
	                                 String cityId,
	                                 String searchQuery);

	Single<ValidateOVOIdEntity> validateOvoId(String url, String phone);

	Single<CheckOVOIdEntity> checkOvoId(String url,
	                                 String ovoId);

	Single<CreditCardsEntity> getCreditCards(String url);

	/**
	 * Card ids are ints here, while address ids are strings.
	 */
	Single<CRUDCreditCardEntity> setDefaultCreditCard(String url, int cardId);

	Single<CRUDCreditCardEntity> deleteCreditCard(String url, int cardId);
}
