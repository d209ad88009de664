/*
 * Immutable order-detail entry for the delivery address: recipient name, street address, a
 * combined province-city-district line, zip code and phone, all required to be non-null. The
 * Companion's create copies these from a Shipping model and joins province, city and district with
 * ", ". Equality and hashing cover all five strings in declaration order.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailShippingViewModel extends OrderDetailItem {

  /**
   * Single shared Companion; call OrderDetailShippingViewModel.Companion.create(model).
   */
  public static final Companion Companion = new Companion(null);

  private final String name;

  private final String address;

  private final String provinceCityDistrict;

  private final String zipCode;

  private final String phone;

  public final String getName() {
    return name;
  }

  public final String getAddress() {
    return address;
  }

  public final String getProvinceCityDistrict() {
    return provinceCityDistrict;
  }

  public final String getZipCode() {
    return zipCode;
  }

  public OrderDetailShippingViewModel(String name, String address, String provinceCityDistrict, String zipCode, String phone) {
    super(null);
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(address, "address");
    Intrinsics.checkParameterIsNotNull(provinceCityDistrict, "provinceCityDistrict");
    Intrinsics.checkParameterIsNotNull(zipCode, "zipCode");
    // A null from the Shipping getters for name, address, zip code or phone throws here with that
    // parameter's name; the joined line can never be null.
    Intrinsics.checkParameterIsNotNull(phone, "phone");
    this.name = name;
    this.address = address;
    this.provinceCityDistrict = provinceCityDistrict;
    this.zipCode = zipCode;
    this.phone = phone;
  }

  public final String getPhone() {
    return phone;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailShippingViewModel) {
        OrderDetailShippingViewModel viewModel = (OrderDetailShippingViewModel) obj;
        // Stops at the first differing field; all five must match.
        if (Intrinsics.areEqual(name, viewModel.name) && Intrinsics.areEqual(address, viewModel.address) && Intrinsics.areEqual(provinceCityDistrict, viewModel.provinceCityDistrict) && Intrinsics.areEqual(zipCode, viewModel.zipCode) && Intrinsics.areEqual(phone, viewModel.phone)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String nameValue = name;
    // Five-term chain: (((name*31 + address)*31 + region)*31 + zip)*31 + phone, with int
    // arithmetic wrapping on overflow.
    int result = (nameValue != null ? nameValue.hashCode() : 0) * 31;
    String addressValue = address;
    result += addressValue != null ? addressValue.hashCode() : 0;
    result = result * 31;
    String provinceCityDistrictValue = provinceCityDistrict;
    result += provinceCityDistrictValue != null ? provinceCityDistrictValue.hashCode() : 0;
    result = result * 31;
    String zipCodeValue = zipCode;
    result += zipCodeValue != null ? zipCodeValue.hashCode() : 0;
    result = result * 31;
    String phoneValue = phone;
    return result + (phoneValue != null ? phoneValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "OrderDetailShippingItemViewModel(name=" + name + ", address=" + address + ", provinceCityDistrict=" + provinceCityDistrict + ", zipCode=" + zipCode + ", phone=" + phone + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final OrderDetailShippingViewModel create(Shipping model) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      // Concatenation turns a null province, city or district into the text "null" instead of
      // throwing, e.g. A, null and C give "A, null, C", while A, B and C give "A, B, C".
      return new OrderDetailShippingViewModel(model.getRecipientName(), model.getAddress(), model.getProvince() + ", " + model.getCity() + ", " + model.getDistrict(), model.getZipCode(), model.getPhone());
    }
  }
}
