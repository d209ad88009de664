/*
 * Immutable record of a buyer's billing and delivery details: name, street address, district,
 * city, province, zip code, phone, shipping method and shipping cost. The constructor rejects a
 * null for any of the eight strings via Intrinsics, then assigns every field. The class has no
 * getters, so its values are read only by its own equals, hashCode and toString. Equality and
 * hashing cover all nine fields, which lets Order include a Billing in its own equals and
 * hashCode.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class Billing {
    private final String address;
    private final String city;
    private final String district;
    private final String name;
    private final String phone;
    private final String province;
    /**
     * Held as a long and compared with != in equals, so two costs are equal only when the exact
     * integer values match.
     */
    private final long shippingCost;
    private final String shippingMethod;
    private final String zipCode;

    public Billing(String name, String address, String district, String city, String province, String zipCode, String phone, String shippingMethod, long shippingCost) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(district, "district");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(province, "province");
        Intrinsics.checkParameterIsNotNull(zipCode, "zipCode");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(shippingMethod, "shippingMethod");
        this.name = name;
        this.address = address;
        this.district = district;
        this.city = city;
        this.province = province;
        this.zipCode = zipCode;
        this.phone = phone;
        this.shippingMethod = shippingMethod;
        this.shippingCost = shippingCost;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order the constructor takes them, and the first mismatch
        // returns false. Intrinsics.areEqual keeps a null field from throwing.
        if(this != other) {
            if(!(other instanceof Billing)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.name, ((Billing)other).name)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.address, ((Billing)other).address)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.district, ((Billing)other).district)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.city, ((Billing)other).city)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.province, ((Billing)other).province)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.zipCode, ((Billing)other).zipCode)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.phone, ((Billing)other).phone)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.shippingMethod, ((Billing)other).shippingMethod)) {
                return false;
            }
            if(this.shippingCost != ((Billing)other).shippingCost) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int shippingMethodHash = 0;
        String nameValue = this.name;
        int nameHash = nameValue == null ? 0 : nameValue.hashCode();
        String addressValue = this.address;
        // Each step computes 31 * previous + field hash, with a null field adding nothing. For
        // example, name "A" and address "B" give 65 * 31 + 66 = 2081 before district is folded in.
        int addressHash = addressValue == null ? nameHash * 0x1F : nameHash * 0x1F + addressValue.hashCode();
        String districtValue = this.district;
        int districtHash = districtValue == null ? addressHash * 0x1F : addressHash * 0x1F + districtValue.hashCode();
        String cityValue = this.city;
        int cityHash = cityValue == null ? districtHash * 0x1F : districtHash * 0x1F + cityValue.hashCode();
        String provinceValue = this.province;
        int provinceHash = provinceValue == null ? cityHash * 0x1F : cityHash * 0x1F + provinceValue.hashCode();
        String zipCodeValue = this.zipCode;
        int zipCodeHash = zipCodeValue == null ? provinceHash * 0x1F : provinceHash * 0x1F + zipCodeValue.hashCode();
        String phoneValue = this.phone;
        int phoneHash = phoneValue == null ? zipCodeHash * 0x1F : zipCodeHash * 0x1F + phoneValue.hashCode();
        String shippingMethodValue = this.shippingMethod;
        if(shippingMethodValue != null) {
            shippingMethodHash = shippingMethodValue.hashCode();
        }
        // Long.hashCode XORs the cost's high and low 32 bits, so a cost below 2^31, such as 5000,
        // contributes exactly 5000.
        return (phoneHash * 0x1F + shippingMethodHash) * 0x1F + Long.hashCode(this.shippingCost);
    }

    @Override
    public String toString() {
        // Prints the name, phone number and full address as plain text, so anything that logs a
        // Billing records them.
        return "Billing(name=" + this.name + ", address=" + this.address + ", district=" + this.district + ", city=" + this.city + ", province=" + this.province + ", zipCode=" + this.zipCode + ", phone=" + this.phone + ", shippingMethod=" + this.shippingMethod + ", shippingCost=" + this.shippingCost + ")";
    }
}
