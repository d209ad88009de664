/*
 * Opens the edit-address screen through AddressNavigator.launcher with the given address fields. A
 * leading false flag is added, and the remaining arguments pass through in the same order.
 */
package unnamed;

import android.app.Activity;

public final class AddressListRouter {

    public final void openAddress(Activity activity, Long addressId, Boolean isDefault, String label, String fullName, String phone, String province, String city, Long cityId, String district, Long districtId, String zipCode, String detail, Double latitude, Double longitude, Boolean supportPinPoint) {
        AddressNavigator.launcher.startEditAddress(activity, Boolean.valueOf(false), addressId, isDefault, label, fullName, phone, province, city, cityId, district, districtId, zipCode, detail, latitude, longitude, supportPinPoint);
    }
}
