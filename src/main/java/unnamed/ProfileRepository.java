/*
 * Defines the profile repository contract and two data sources for it. RemoteProfileRepository
 * forwards every read and write to ProfileApi and maps each response entity through a matching
 * singleton mapper. CacheProfileRepository supports only saveProfile, which copies profile fields
 * into SessionCache. ProfileSourceProviders holds both sources behind dagger Lazy handles, so a
 * caller can fetch a Profile from the network source and pass it to the cache source's
 * saveProfile. Each source throws RuntimeException for the operations it does not serve, so every
 * call must go to the right source.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmkit.model.AddressList;

import dagger.Lazy;

import java.util.List;

/**
 * Declares no methods of its own; every method the nested sources override comes from
 * AccountRepository or its supertypes.
 */
public interface ProfileRepository extends AccountRepository {

    /**
     * Network-backed source: each method passes its arguments unchanged to the matching ProfileApi
     * call and maps the response entity. A null entity or a conversion failure therefore surfaces
     * as an error of the returned Single.
     */
    final class RemoteProfileRepository implements ProfileRepository {

        private final ProfileApi profileApi;

        public RemoteProfileRepository(ProfileApi profileApi) {
            this.profileApi = profileApi;
        }

        /**
         * The mapper runs only when the Single succeeds, and RxJava delivers any exception it
         * throws, such as the mapper's null check, to the subscriber as onError.
         */
        @Override
        public Single<Profile> getProfile(String url) {
            return profileApi.getProfile(url)
                    .map(ProfileMapper.INSTANCE);
        }

        @Override
        public Single<EditProfile> editProfile(String url, String phone, String name, String gender, String birthDate, String email, String passwordOld, String passwordNew) {
            return profileApi.editProfile(url, phone, name, gender, birthDate, email, passwordOld, passwordNew)
                    .map(EditProfileMapper.INSTANCE);
        }

        @Override
        public Single<ValidateOvoId> validateOvoId(String url, String ovoId) {
            return profileApi.validateOvoId(url, ovoId)
                    .map(ValidateOvoIdMapper.INSTANCE);
        }

        @Override
        public Single<OvoIdCheckResult> verifyOvo(String url, String ovoId) {
            return profileApi.checkOvoId(url, ovoId)
                    .map(CheckOvoIdMapper.INSTANCE);
        }

        @Override
        public Single<AddressList> getAddressList(String url, int limit, int page) {
            return profileApi.getAddressList(url, limit, page)
                    .map(AddressListMapper.INSTANCE);
        }

        /**
         * This overload takes an addressId and updates an existing address through updateAddress.
         * districtsId is a long, while cityId stays a String.
         */
        @Override
        public Single<AddressActionResult> saveAddress(String url, String addressId, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtsId, String zipCode, String phone, String latitude, String longitude) {
            return profileApi.updateAddress(url, addressId, addressDefault, addressLabel, fullName, address, cityId, districtsId, zipCode, phone, latitude, longitude)
                    .map(EditAddressMapper.INSTANCE);
        }

        /**
         * This overload has no addressId and creates a new address through createAddress, mapping
         * the result with AddAddressMapper instead of EditAddressMapper.
         */
        @Override
        public Single<AddressActionResult> saveAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtsId, String zipCode, String phone, String latitude, String longitude) {
            return profileApi.createAddress(url, addressDefault, addressLabel, fullName, address, cityId, districtsId, zipCode, phone, latitude, longitude)
                    .map(AddAddressMapper.INSTANCE);
        }

        /**
         * Add, edit, delete and set-default all convert CRUDAddressEntity the same way through
         * toCRUDAddress; they differ only in the ProfileApi endpoint they call.
         */
        @Override
        public Single<AddressActionResult> deleteAddress(String url, String addressId) {
            return profileApi.deleteAddress(url, addressId)
                    .map(DeleteAddressMapper.INSTANCE);
        }

        @Override
        public Single<AddressActionResult> setDefaultAddress(String url, String addressId) {
            return profileApi.setDefaultAddress(url, addressId)
                    .map(SetDefaultAddressMapper.INSTANCE);
        }

        /**
         * Unlike the other calls, the cities and districts lookups pass an explicit token to
         * ProfileApi alongside the url.
         */
        @Override
        public Single<Cities> getCities(String url, String token, String provinceId) {
            return profileApi.getCities(url, token, provinceId)
                    .map(CitiesMapper.INSTANCE);
        }

        @Override
        public Single<Districts> getDistricts(String url, String token, String cityId) {
            return profileApi.getDistricts(url, token, cityId)
                    .map(DistrictsMapper.INSTANCE);
        }

        @Override
        public Single<List<CreditCard2>> getCreditCards(String url) {
            return profileApi.getCreditCards(url)
                    .map(CreditCardsMapper.INSTANCE);
        }

        /**
         * Card operations identify the card by an int cardId. Both set-default and delete yield a
         * CreditCardResult through createCRUDCreditCard.
         */
        @Override
        public Single<CreditCardResult> setDefaultCreditCard(String url, int cardId) {
            return profileApi.setDefaultCreditCard(url,cardId)
                    .map(SetDefaultCreditCardMapper.INSTANCE);
        }

        @Override
        public Single<CreditCardResult> deleteCreditCard(String url, int cardId) {
            return profileApi.deleteCreditCard(url,cardId)
                    .map(DeleteCreditCardMapper.INSTANCE);
        }

        /**
         * Only the cache source handles saving a profile. Here the call always throws, and it does
         * so at call time rather than through a Single.
         */
        @Override
        public void saveProfile(Profile profile) {
            throw new RuntimeException("not availabe from network data");
        }
    }

    /**
     * Session-backed source: every Single-returning method throws RuntimeException as soon as it
     * is called, before any Single exists, so saveProfile is the only usable method.
     */
    final class CacheProfileRepository implements ProfileRepository {

        private final SessionCache userInfoCache;

        public CacheProfileRepository(SessionCache userInfoCache) {
            this.userInfoCache = userInfoCache;
        }

        @Override
        public Single<Profile> getProfile(String url) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<EditProfile> editProfile(String url, String phone, String name, String gender, String birthDate, String email, String passwordOld, String passwordNew) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<ValidateOvoId> validateOvoId(String url, String ovoId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<OvoIdCheckResult> verifyOvo(String url, String ovoId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<AddressList> getAddressList(String url, int limit, int page) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<AddressActionResult> saveAddress(String url, String addressId, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtsId, String zipCode, String phone, String latitude, String longitude) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<AddressActionResult> saveAddress(String url, String addressDefault, String addressLabel, String fullName, String address, String cityId, long districtsId, String zipCode, String phone, String latitude, String longitude) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<AddressActionResult> deleteAddress(String url, String addressId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<AddressActionResult> setDefaultAddress(String url, String addressId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<Cities> getCities(String url, String token, String provinceId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<Districts> getDistricts(String url, String token, String cityId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<List<CreditCard2>> getCreditCards(String url) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<CreditCardResult> setDefaultCreditCard(String url, int cardId) {
            throw new RuntimeException("not available from cache data source");
        }

        @Override
        public Single<CreditCardResult> deleteCreditCard(String url, int cardId) {
            throw new RuntimeException("not available from cache data source");
        }

        /**
         * Copies the profile into SessionCache one field at a time. profile must be non-null. The
         * setters run in order, so if a later getter or setter fails, the fields before it have
         * already been written.
         */
        @Override
        public void saveProfile(Profile profile) {
            // The id and the user point are stored as text through String.valueOf. Email, phone,
            // name, avatar and ovoId are passed on as returned, and the verified flag is passed as
            // a boolean.
            userInfoCache.setUserId(String.valueOf(profile.getId()));
            userInfoCache.setEmail(profile.getEmail());
            userInfoCache.setHp(profile.getPhone());
            userInfoCache.setName(profile.getName());
            userInfoCache.setUserPoint(String.valueOf(profile.getUserPoint()));
            userInfoCache.setAvatar(profile.getAvatar());
            userInfoCache.setOvoId(profile.getOvoId());
            userInfoCache.setOvoVerified(profile.isOvoVerified());
        }

    }

    /**
     * Holds both sources behind dagger Lazy handles, so neither repository is built until it is
     * first requested. ProfileRepositoryFactory wraps the providers with DoubleCheck.lazy, so
     * repeated gets on one holder return the same instance.
     */
    final class ProfileSourceProviders{
        private final Lazy<RemoteProfileRepository> network;
        private final Lazy<CacheProfileRepository> cache;

        public ProfileSourceProviders(Lazy<RemoteProfileRepository> network, Lazy<CacheProfileRepository> cache) {
            this.network = network;
            this.cache = cache;
        }

        /**
         * Delegates to Lazy.get, which under the Lazy contract resolves the network source once
         * and then returns that same instance.
         */
        public RemoteProfileRepository getNetwork() {
            return network.get();
        }

        /**
         * Same as getNetwork: the cache source is resolved on first call and reused after that.
         */
        public CacheProfileRepository getCache() {
            return cache.get();
        }
    }
}
