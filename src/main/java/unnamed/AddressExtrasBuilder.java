/*
 * A function object that fills an Intent with address extras. The sixteen values are captured at
 * construction, and invoking it on an Intent writes each one under its EditAddressActivity key. It
 * returns Unit so it can serve as an (Intent) -> Unit block, which is how AddressNavigator passes
 * it to ActivityLauncher.launch.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class AddressExtrasBuilder extends Lambda implements Function1 {
    final Boolean openMap;
    final Long addressId;
    final Boolean isDefault;
    final String label;
    final String fullName;
    final String phone;
    final String province;
    final String city;
    final Long cityId;
    final String district;
    final Long districtId;
    final String zipCode;
    final String detail;
    final Double latitude;
    final Double longitude;
    final Boolean supportPinPoint;

    @Override
    public Object invoke(Object intent) {
        // The argument is cast to Intent; anything else throws ClassCastException.
        putAddressExtras((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void putAddressExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        // Boxed Boolean, Long and Double fields match the Serializable overload of putExtra
        // without unboxing, so a null field is stored as a null extra instead of throwing. The
        // keys are the same strings that finishWithAddress in AddressNavigator uses, except
        // EXTRA_OPEN_MAP, which appears only here.
        intent.putExtra("EditAddressActivity.EXTRA_OPEN_MAP", this.openMap).putExtra("EditAddressActivity.EXTRA_ADDRESSID", this.addressId).putExtra("EditAddressActivity.EXTRA_ADDRESS_DEFAULT", this.isDefault).putExtra("EditAddressActivity.EXTRA_ADDRESS_LABEL", this.label).putExtra("EditAddressActivity.EXTRA_ADDRESS_NAME", this.fullName).putExtra("EditAddressActivity.EXTRA_ADDRESS_PHONE", this.phone).putExtra("EditAddressActivity.EXTRA_ADDRESS_PROVINCE", this.province).putExtra("EditAddressActivity.EXTRA_ADDRESS_CITY", this.city).putExtra("EditAddressActivity.EXTRA_ADDRESS_CITY_ID", this.cityId).putExtra("EditAddressActivity.EXTRA_ADDRESS_DISTRICT", this.district).putExtra("EditAddressActivity.EXTRA_ADDRESS_DISTRICT_ID", this.districtId).putExtra("EditAddressActivity.EXTRA_ADDRESS_ZIPCODE", this.zipCode).putExtra("EditAddressActivity.EXTRA_ADDRESS_DETAIL", this.detail).putExtra("EditAddressActivity.EXTRA_ADDRESS_LATITUDE", this.latitude).putExtra("EditAddressActivity.EXTRA_ADDRESS_LONGITUDE", this.longitude).putExtra("EditAddressActivity.EXTRA_ADDRESS_IS_SUPPORT_PIN_POINT", this.supportPinPoint);
    }

    AddressExtrasBuilder(Boolean openMap, Long addressId, Boolean isDefault, String label, String fullName, String phone, String province, String city, Long cityId, String district, Long districtId, String zipCode, String detail, Double latitude, Double longitude, Boolean supportPinPoint) {
        // Arity 1 tells the Kotlin runtime that this function takes one argument.
        super(1);
        this.openMap = openMap;
        this.addressId = addressId;
        this.isDefault = isDefault;
        this.label = label;
        this.fullName = fullName;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.cityId = cityId;
        this.district = district;
        this.districtId = districtId;
        this.zipCode = zipCode;
        this.detail = detail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.supportPinPoint = supportPinPoint;
    }
}
