/*
 * Saves an address through AccountRepository.saveAddress and returns a Single of
 * AddressActionResult. build forwards to buildSingle, which reads all twelve fields of a
 * SaveAddressParams, turns each nullable one into a non-null value, and passes them in a fixed
 * order. Most values become Strings; districtId stays a long. SaveAddressParams holds the fields
 * with no checks and provides value-based equals, hashCode and toString over all of them.
 */
package unnamed;


import com.lordarix.mmkit.base.UseCase;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveAddress3 extends UseCase.RxSingle<AddressActionResult,SaveAddress3.SaveAddressParams> {


    private final AccountRepository repository;

    @NotNull
    @Override
    public Single<AddressActionResult> build(SaveAddressParams saveAddressParams) {
        return this.buildSingle(saveAddressParams);
    }

    public SaveAddress3(@NotNull AccountRepository repository, @NotNull Scheduler threadExecutor, @NotNull Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        this.repository = repository;
    }

    @NotNull
    public Single<AddressActionResult> buildSingle(SaveAddressParams params) {

        AccountRepository repository = this.repository;

        // A null params leaves url null and the check below throws from buildSingle; past it
        // params is non-null, so the getters below can be called directly.
        String url = params != null ? params.getUrl() : null;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        // addressId, addressLabel, fullName, address, zipCode and phone each fall back to an empty
        // string when null.
        String addressIdValue = params.getAddressId();
        String addressId = (addressIdValue != null ? addressIdValue : "");
        Boolean defaultValue = params.getAddressDefault();
        // A null addressDefault is treated as false before IntegerFlags.fromBoolean is called, and
        // whatever that returns is turned into text with String.valueOf.
        String addressDefault = String.valueOf(IntegerFlags.fromBoolean(Boolean.valueOf(defaultValue != null ? defaultValue.booleanValue():false)));
        String text = params.getAddressLabel();
        String addressLabel = (text != null ? text : "");
        text = params.getFullName();
        String fullName = (text != null ? text : "");
        text = params.getAddress();
        String address = (text != null ? text : "");
        Long number = params.getCityId();
        // cityId is sent as decimal text, so 42L becomes "42" and a null cityId becomes "0".
        String cityId = String.valueOf(number != null ? number.longValue():0L);
        number = params.getDistrictId();
        // Unlike cityId, districtId stays a primitive long, and a null value becomes 0L.
        long districtId = number != null ? number.longValue() : 0L;
        text = params.getZipCode();
        String zipCode = (text != null ? text : "");
        text = params.getPhone();
        // Arguments are positional and mostly Strings, so reordering them still compiles but sends
        // values to the wrong parameters. A null coordinate or one exactly equal to 0 is sent as "". Any other
        // coordinate is sent as its String.valueOf text, so 1.5 becomes "1.5".
        return repository.saveAddress(url,addressId,addressDefault,addressLabel,fullName,address, cityId, districtId, zipCode, (text != null ? text : ""), params.getLatitude() == null || Intrinsics.areEqual(params.getLatitude(), (double)0) ?"":String.valueOf(params.getLatitude()), params.getLongitude() == null || Intrinsics.areEqual(params.getLongitude(), (double)0)?"":String.valueOf(params.getLongitude()));
    }

    
    public static final class SaveAddressParams {
        private  String url;
        private  String addressId;
        private  Boolean addressDefault;
        private  String addressLabel;
        private  String fullName;
        private  String address;
        private  Long cityId;
        private  Long districtId;
        private  String zipCode;
        private  String phone;
        private  Double latitude;
        private  Double longitude;

    /**
     * No argument is checked, so any field may be null; the fallbacks come from buildSingle, not
     * from this constructor. lat and lon are stored as latitude and longitude.
     */
    public SaveAddressParams(@Nullable String url, @Nullable String addressId, @Nullable Boolean addressDefault, @Nullable String addressLabel, @Nullable String fullName, @Nullable String address, @Nullable Long cityId, @Nullable Long districtId, @Nullable String zipCode, @Nullable String phone,Double lat , Double lon) {
        this.url = url;
        this.addressId = addressId;
        this.addressDefault = addressDefault;
        this.addressLabel = addressLabel;
        this.fullName = fullName;
        this.address = address;
        this.cityId = cityId;
        this.districtId = districtId;
        this.zipCode = zipCode;
        this.phone = phone;
        this.latitude = lat;
        this.longitude = lon;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getAddressId() {
        return this.addressId;
    }

    @Nullable
    public final Boolean getAddressDefault() {
        return this.addressDefault;
    }

    @Nullable
    public final String getAddressLabel() {
        return this.addressLabel;
    }

    @Nullable
    public final String getFullName() {
        return this.fullName;
    }

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final Long getCityId() {
        return this.cityId;
    }

    @Nullable
    public final Long getDistrictId() {
        return this.districtId;
    }

    @Nullable
    public final String getZipCode() {
        return this.zipCode;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    /**
     * May return null, as getLongitude may; buildSingle tests both for null before it uses them.
     */
    public final Double getLatitude() {
        return latitude;
    }


    public final Double getLongitude() {
        return this.longitude;
    }

    public boolean equals( Object o) {
            if (this != o) {
                if (o instanceof SaveAddressParams) {
                    SaveAddressParams other = (SaveAddressParams)o;
                    // All twelve fields take part, each compared null-safely, so two instances
                    // that differ only in longitude are unequal.
                    if (Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.addressId, other.addressId) && Intrinsics.areEqual(this.addressDefault, other.addressDefault) && Intrinsics.areEqual(this.addressLabel, other.addressLabel) && Intrinsics.areEqual(this.fullName, other.fullName) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.cityId, other.cityId) && Intrinsics.areEqual(this.districtId, other.districtId) && Intrinsics.areEqual(this.zipCode, other.zipCode) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String urlText = this.url;
            // Each field's hash, 0 for null, is added and the sum multiplied by 31, except after
            // longitude: if every field is null the result is 0, and if only longitude is set the
            // result is just longitude's hash.
            int result = (urlText != null ? urlText.hashCode() : 0) * 31;
            String text = this.addressId;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            Boolean flag = this.addressDefault;
            result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
            text = this.addressLabel;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.fullName;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.address;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            Long number = this.cityId;
            result = (result + (number != null ? number.hashCode() : 0)) * 31;
            number = this.districtId;
            result = (result + (number != null ? number.hashCode() : 0)) * 31;
            text = this.zipCode;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.phone;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            Double coordinate = this.latitude;
            result = (result + (coordinate != null ? coordinate.hashCode() : 0)) * 31;
            coordinate = this.longitude;
            result = result + (coordinate != null ? coordinate.hashCode() : 0);
            return result;
        }

        @NotNull
        public String toString() {
            // The output lists all twelve fields under the label Params, with nulls printed as
            // null.
            return "Params(url=" + this.url + ", addressId=" + this.addressId + ", addressDefault=" + this.addressDefault + ", addressLabel=" + this.addressLabel + ", fullName=" + this.fullName + ", address=" + this.address + ", cityId=" + this.cityId + ", districtId=" + this.districtId + ", zipCode=" + this.zipCode + ", phone=" + this.phone + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
        }

    }
}
