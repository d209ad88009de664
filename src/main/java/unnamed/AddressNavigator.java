/*
 * Navigation for the address screens. AddressLauncher.startEditAddress packs the address fields
 * into an AddressExtrasBuilder and opens EditAddressActivity through ActivityLauncher with request
 * code 764; its static masked overload fills in defaults first. openAddAddress and openEditAddress
 * forward to SearchCityNavigator, and openSelectLocation forwards to SelectLocationActivity.
 * finishWithAddress ends the edit screen by returning the edited fields as an OK result.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.addresslist.editaddress.EditAddressActivity;
import com.lordarix.mmandroid.mmv2.location.SelectLocationActivity;

public final class AddressNavigator {

    public static final AddressNavigator.AddressLauncher launcher = new AddressNavigator.AddressLauncher((DefaultConstructorMarker) null);

    public static final class AddressLauncher {

        public final void startEditAddress(Activity source, Boolean openMap, Long addressId, Boolean isDefault, String label, String fullName, String phone, String province, String city, Long cityId, String district, Long districtId, String zipCode, String detail, Double latitude, Double longitude, Boolean supportPinPoint) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // Anyone matching the result of this launch has to compare against this same request
            // code.
            Integer requestCode = Integer.valueOf(764);
            // No extras are written yet; the builder writes them only when it is invoked on the
            // Intent.
            AddressExtrasBuilder extras = new AddressExtrasBuilder(openMap, addressId, isDefault, label, fullName, phone, province, city, cityId, district, districtId, zipCode, detail, latitude, longitude, supportPinPoint);
            ActivityLauncher.launch(source, EditAddressActivity.class, requestCode, extras);
        }

        // Replaces every argument whose bit is set in the mask with its default value.
        public static void startEditAddress(AddressNavigator.AddressLauncher instance, Activity source, Boolean openMap, Long addressId, Boolean isDefault, String label, String fullName, String phone, String province, String city, Long cityId, String district, Long districtId, String zipCode, String detail, Double latitude, Double longitude, Boolean supportPinPoint, int mask, Object ignored) {
            instance.startEditAddress(source, (mask & 2) != 0 ? Boolean.valueOf(false) : openMap, (mask & 4) != 0 ? Long.valueOf(0L) : addressId, (mask & 8) != 0 ? Boolean.valueOf(false) : isDefault, (mask & 16) != 0 ? "" : label, (mask & 32) != 0 ? "" : fullName, (mask & 64) != 0 ? "" : phone, (mask & 128) != 0 ? "" : province, (mask & 256) != 0 ? "" : city, (mask & 512) != 0 ? Long.valueOf(0L) : cityId, (mask & 1024) != 0 ? "" : district, (mask & 2048) != 0 ? Long.valueOf(0L) : districtId, (mask & 4096) != 0 ? "" : zipCode, (mask & 8192) != 0 ? "" : detail, (mask & 16384) != 0 ? Double.valueOf(0.0D) : latitude, (mask & '\u8000') != 0 ? Double.valueOf(0.0D) : longitude, (mask & 65536) != 0 ? Boolean.valueOf(false) : supportPinPoint);
        }

        private AddressLauncher() {
        }

        public AddressLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void openAddAddress(Activity activity) {
        // Adding an address starts with the city picker, not the edit screen directly.
        SearchCityNavigator.companion.openCityPicker(activity);
    }

    public final void openEditAddress(Activity activity, long addressId) {
        // Editing also goes through SearchCityNavigator, passing the address id along.
        SearchCityNavigator.companion.openForCity(activity, addressId);
    }

    public final void openSelectLocation(EditAddressActivity activity, double latitude, double longitude) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Coordinates are primitives here, so a value is always handed to
        // SelectLocationActivity.start.
        SelectLocationActivity.start(activity, latitude, longitude);
    }

    public final void finishWithAddress(EditAddressActivity source, String addressId, String isDefault, String addressLabel, String addressName, String addressPhone, String province, String city, String cityId, String district, String districtId, String zipcode, String addressDetail, String latitude, String longitude, Boolean isSupportPinPoint) {
        // Ids, flags and coordinates arrive as strings and are stored as string extras, unlike the
        // typed values AddressExtrasBuilder writes. The receiver therefore has to read them as
        // strings; only isSupportPinPoint stays a Boolean.
        Intrinsics.checkParameterIsNotNull(source, "source");
        // The result has to be set before finish() for the caller to
        // receive it.
        source.setResult(Activity.RESULT_OK, (new Intent()).putExtra("EditAddressActivity.EXTRA_ADDRESSID", addressId).putExtra("EditAddressActivity.EXTRA_ADDRESS_DEFAULT", isDefault).putExtra("EditAddressActivity.EXTRA_ADDRESS_LABEL", addressLabel).putExtra("EditAddressActivity.EXTRA_ADDRESS_NAME", addressName).putExtra("EditAddressActivity.EXTRA_ADDRESS_PHONE", addressPhone).putExtra("EditAddressActivity.EXTRA_ADDRESS_PROVINCE", province).putExtra("EditAddressActivity.EXTRA_ADDRESS_CITY_ID", cityId).putExtra("EditAddressActivity.EXTRA_ADDRESS_CITY", city).putExtra("EditAddressActivity.EXTRA_ADDRESS_DISTRICT", district).putExtra("EditAddressActivity.EXTRA_ADDRESS_DISTRICT_ID", districtId).putExtra("EditAddressActivity.EXTRA_ADDRESS_ZIPCODE", zipcode).putExtra("EditAddressActivity.EXTRA_ADDRESS_DETAIL", addressDetail).putExtra("EditAddressActivity.EXTRA_ADDRESS_LATITUDE", latitude).putExtra("EditAddressActivity.EXTRA_ADDRESS_LONGITUDE", longitude).putExtra("EditAddressActivity.EXTRA_ADDRESS_IS_SUPPORT_PIN_POINT", isSupportPinPoint));
        source.finish();
    }
}
