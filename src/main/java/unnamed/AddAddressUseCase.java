/*
 * Builds an address-save request for AccountRepository from loosely filled parameters and returns
 * the repository's Single unchanged. build receives an untyped params object, casts it to
 * SaveAddressParams and hands it to saveAddress. saveAddress rejects a missing url, replaces every
 * other absent field with an empty string, zero or false, and calls the repository overload that
 * takes districtId as a long. The only state is the repository given to the constructor; the two
 * Schedulers go straight to the superclass.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.UseCase;

public final class AddAddressUseCase extends UseCase.RxSingle {

    private final AccountRepository repository;

    /**
     * The superclass call must come first in Java, so the null checks run after it; a null
     * repository still fails before it is stored.
     */
    public AddAddressUseCase(AccountRepository repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @Override
    public Object build(Object params) {
        // Any params object that is not a SaveAddressParams throws ClassCastException here; a null
        // passes the cast and then fails at the url check in saveAddress.
        return this.saveAddress((AddAddressUseCase.SaveAddressParams) params);
    }

    public Single<AddressActionResult> saveAddress(AddAddressUseCase.SaveAddressParams params) {

        AccountRepository accountRepository = this.repository;
        // params is checked for null only here; every later read of params relies on this branch
        // throwing when params or its url is null.
        String url = params != null?params.getUrl():null;
        // A missing url fails with a NullPointerException
        if(url == null) {
            Intrinsics.throwNpe();
        }

        Boolean addressDefault = params.getAddressDefault();
        // An absent addressDefault counts as false; the flag sent is String.valueOf of whatever
        // IntegerFlags.fromBoolean returns for it.
        String defaultFlag = String.valueOf(IntegerFlags.fromBoolean(Boolean.valueOf(addressDefault != null?addressDefault.booleanValue():false)));
        String addressLabel = params.getAddressLabel();
        // Label, full name, address, zip code and phone all follow the same rule: null becomes "",
        // so the repository receives no null text for them.
        if(addressLabel == null) {
            addressLabel = "";
        }

        String fullNameValue = params.getFullName();
        String fullName = fullNameValue != null?fullNameValue:"";
        String address = params.getAddress();
        if(address == null) {
            address = "";
        }

        Long cityId = params.getCityId();
        // cityId goes out as decimal text, so 42 becomes "42", and a null becomes "0".
        String cityIdText = String.valueOf(cityId != null?cityId.longValue():0L);
        Long districtId = params.getDistrictId();
        // districtId stays numeric because this overload takes a long; a null becomes 0.
        long districtIdValue = districtId != null?districtId.longValue():0L;
        String zipCode = params.getZipCode();
        if(zipCode == null) {
            zipCode = "";
        }

        String phone = params.getPhone();
        if(phone == null) {
            phone = "";
        }

        // Each coordinate goes through Intrinsics.areEqual against 0.0. When it is null or that returns true, "" is sent;
        // otherwise String.valueOf of the Double, so 1.5 becomes "1.5".
        return accountRepository.saveAddress(url, defaultFlag, addressLabel, fullName, address, cityIdText, districtIdValue, zipCode, phone, params.getLatitude() == null || Intrinsics.areEqual(params.getLatitude(), 0.0D)?"":String.valueOf(params.getLatitude()), params.getLongitude() == null || Intrinsics.areEqual(params.getLongitude(), 0.0D)?"":String.valueOf(params.getLongitude()));
    }

    /**
     * Holds the eleven inputs for one save, every one nullable and stored as given with no checks,
     * so any mix of missing values can reach saveAddress. Equality, hashing and text output cover
     * all eleven fields.
     */
    public static final class SaveAddressParams {
        private String url;
        private Boolean addressDefault;
        private String addressLabel;
        private String fullName;
        private String address;
        private Long cityId;
        private Long districtId;
        private String zipCode;
        private String phone;
        private Double latitude;
        private Double longitude;

        public SaveAddressParams(String url, Boolean addressDefault, String addressLabel, String fullName, String address, Long cityId, Long districtId, String zipCode, String phone, Double latitude, Double longitude) {
            super();
            this.url = url;
            this.addressDefault = addressDefault;
            this.addressLabel = addressLabel;
            this.fullName = fullName;
            this.address = address;
            this.cityId = cityId;
            this.districtId = districtId;
            this.zipCode = zipCode;
            this.phone = phone;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public final String getUrl() {
            return this.url;
        }

        public final Boolean getAddressDefault() {
            return this.addressDefault;
        }

        public final String getAddressLabel() {
            return this.addressLabel;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getAddress() {
            return this.address;
        }

        public final Long getCityId() {
            return this.cityId;
        }

        public final Long getDistrictId() {
            return this.districtId;
        }

        public final String getZipCode() {
            return this.zipCode;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final Double getLatitude() {
            return this.latitude;
        }

        public final Double getLongitude() {
            return this.longitude;
        }

        /**
         * Equal when it is the same object, or another SaveAddressParams whose fields all match
         * pairwise by Intrinsics.areEqual, which counts two nulls as equal.
         */
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof SaveAddressParams) {
                    SaveAddressParams other = (SaveAddressParams)o;
                    if(Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.addressDefault, other.addressDefault) && Intrinsics.areEqual(this.addressLabel, other.addressLabel) && Intrinsics.areEqual(this.fullName, other.fullName) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.cityId, other.cityId) && Intrinsics.areEqual(this.districtId, other.districtId) && Intrinsics.areEqual(this.zipCode, other.zipCode) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude)){
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in declaration order: each adds its hash, or 0 when null, and the sum
         * is then multiplied by 31, except longitude, which is added last. With every field null
         * the result is 0; with only longitude set it is just longitude's hash.
         */
        public int hashCode() {
            String text = this.url;
            int result = (text != null ? text.hashCode() : 0) * 31;
            Boolean addressDefault = this.addressDefault;
            result = (result + (addressDefault != null ? addressDefault.hashCode() : 0)) * 31;
            text = this.addressLabel;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.fullName;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.address;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            Long id = this.cityId;
            result = (result + (id != null ? id.hashCode() : 0)) * 31;
            id = this.districtId;
            result = (result + (id != null ? id.hashCode() : 0)) * 31;
            text = this.zipCode;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.phone;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            Double coordinate = this.latitude;
            result = (result + (coordinate != null ? coordinate.hashCode() : 0)) * 31;
            coordinate = this.longitude;
            return result + (coordinate != null ? coordinate.hashCode() : 0);
        }

        public String toString() {
            // The text starts with "Params(" and shows null fields as null.
            return "Params(url=" + this.url + ", addressDefault=" + this.addressDefault + ", addressLabel=" + this.addressLabel + ", fullName=" + this.fullName + ", address=" + this.address + ", cityId=" + this.cityId + ", districtId=" + this.districtId + ", zipCode=" + this.zipCode + ", phone=" + this.phone + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
        }
    }
}
