/*
 * Holds one address as shown in a list row: its id, contact data, location parts with their ids,
 * coordinates and flags. It is built directly, from an Address model through the converting
 * constructor, or as a blank instance through factory.empty(). openMapOnStart and requiresMapPin
 * are the only fields with setters; the rest are fixed at construction. equals and hashCode are
 * not overridden, so instances compare by identity.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.Address;

public final class AddressListItemViewModel {

    private long id;
    private boolean isDefault;
    private String label;
    private String fullName;
    private String phone;
    /**
     * Formatted multi-line display text; the raw street line is kept separately in address.
     */
    private String detail;
    private String address;
    private String province;
    private String city;
    private long cityId;
    private String district;
    private long districtId;
    private String zipCode;
    private double latitude;
    private double longitude;
    private boolean supportPinPoint;
    /**
     * Set by the converting constructor to true only when both coordinates are non-zero.
     */
    private boolean hasLocation;
    /**
     * These two are boxed so they can be null. The converting constructor and empty() pass a mask
     * that turns them into false, but the setters still accept null.
     */
    private Boolean openMapOnStart;
    private Boolean requiresMapPin;

    public final long getId() {
        return this.id;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getCity() {
        return this.city;
    }

    public final long getCityId() {
        return this.cityId;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final long getDistrictId() {
        return this.districtId;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final boolean isSupportPinPoint() {
        return this.supportPinPoint;
    }

    public final boolean hasLocation() {
        return this.hasLocation;
    }

    public final void setOpenMapOnStart(Boolean openMapOnStart) {
        this.openMapOnStart = openMapOnStart;
    }

    public final Boolean getOpenMapOnStart() {
        return this.openMapOnStart;
    }

    public final void setRequiresMapPin(Boolean requiresMapPin) {
        this.requiresMapPin = requiresMapPin;
    }

    public final Boolean getRequiresMapPin() {
        return this.requiresMapPin;
    }

    public AddressListItemViewModel(long id, boolean isDefault, String label, String fullName, String phone, String detail, String address, String province, String city, long cityId, String district, long districtId, String zipCode, double latitude, double longitude, boolean supportPinPoint, boolean hasLocation, Boolean openMapOnStart, Boolean requiresMapPin) {
        // Only the strings are checked for null. Ids, coordinates and most flags are primitives,
        // and the two boxed flags may be null.
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(fullName, "fullName");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(detail, "detail");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(district, "district");
        Intrinsics.checkParameterIsNotNull(zipCode, "zipCode");
        this.id = id;
        this.isDefault = isDefault;
        this.label = label;
        this.fullName = fullName;
        this.phone = phone;
        this.detail = detail;
        this.address = address;
        this.province = province;
        this.city = city;
        this.cityId = cityId;
        this.district = district;
        this.districtId = districtId;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.supportPinPoint = supportPinPoint;
        this.hasLocation = hasLocation;
        this.openMapOnStart = openMapOnStart;
        this.requiresMapPin = requiresMapPin;
    }

    // Bits 0x20000 and 0x40000 of the mask default openMapOnStart and requiresMapPin to false.
    public AddressListItemViewModel(long id, boolean isDefault, String label, String fullName, String phone, String detail, String address, String province, String city, long cityId, String district, long districtId, String zipCode, double latitude, double longitude, boolean supportPinPoint, boolean hasLocation, Boolean openMapOnStart, Boolean requiresMapPin, int mask, DefaultConstructorMarker marker) {
        // Example: mask 393216 is 131072 + 262144, so both flags become false whatever was passed;
        // other bits have no effect here.
        this(id, isDefault, label, fullName, phone, detail, address, province, city, cityId, district, districtId, zipCode, latitude, longitude, supportPinPoint, hasLocation, (mask & 131072) != 0 ? Boolean.valueOf(false) : openMapOnStart, (mask & 262144) != 0 ? Boolean.valueOf(false) : requiresMapPin);
    }

    public AddressListItemViewModel(Address address) {
        // detail is built as four lines: street, then "province, city, district", then "zipcode,
        // country name", then phone. For example, street 12 Main St, P, C, D, 10110, X and phone
        // 0812 give "12 Main St\nP, C, D\n10110, X\n0812". hasLocation is false if either
        // coordinate is exactly 0.0; for instance, latitude 0.0 with longitude 106.8 counts as no
        // location.
        this(address.getId(), address.isDefault(), address.getAddressLabel(), address.getFullname(), address.getPhone(),
                address.getAddress() + "\n" + address.getProvince() + ", " + address.getCity() + ", "
                        + address.getDistrict() + "\n" + address.getZipcode() + ", " + address.getCountry().getName() + "\n"
                        + address.getPhone(),
                address.getAddress(), address.getProvince(), address.getCity(), address.getCityId(), address.getDistrict(),
                address.getDistrictId(), address.getZipcode(), address.getLatitude(), address.getLongitude(),
                address.isSupportPinPoint(), address.getLatitude() != 0.0D && address.getLongitude() != 0.0D,
                (Boolean) null, (Boolean) null, 393216, (DefaultConstructorMarker) null);
    }

    public static final class AddressListItemViewModelFactory {

        public final AddressListItemViewModel empty() {
            // Builds a blank model: all strings empty, ids 0, coordinates 0.0, flags false. Mask
            // 393216 also sets both boxed flags to false.
            return new AddressListItemViewModel(0L, false, "", "", "", "", "", "", "", 0L, "", 0L, "", 0.0D, 0.0D, false, false, (Boolean) null, (Boolean) null, 393216, (DefaultConstructorMarker) null);
        }

        private AddressListItemViewModelFactory() {
        }

        public AddressListItemViewModelFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared factory instance with no state; call factory.empty() to get a blank model.
     */
    public static final AddressListItemViewModel.AddressListItemViewModelFactory factory = new AddressListItemViewModel.AddressListItemViewModelFactory((DefaultConstructorMarker) null);
}
