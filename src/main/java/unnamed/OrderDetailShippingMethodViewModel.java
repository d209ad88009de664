/*
 * Immutable order-detail entry holding one non-null shipping method string, equal to another entry
 * only when that string matches.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailShippingMethodViewModel extends OrderDetailItem {

  private final String shippingMethod;

  public OrderDetailShippingMethodViewModel(String shippingMethod) {
    super(null);
    // Throws at construction on null, so getShippingMethod never returns null.
    Intrinsics.checkParameterIsNotNull(shippingMethod, "shippingMethod");
    this.shippingMethod = shippingMethod;
  }

  public final String getShippingMethod() {
    return shippingMethod;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailShippingMethodViewModel) {
        OrderDetailShippingMethodViewModel viewModel = (OrderDetailShippingMethodViewModel) obj;
        if (Intrinsics.areEqual(shippingMethod, viewModel.shippingMethod)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String shippingMethodValue = shippingMethod;
    // The hash is the string's own hash, e.g. "A" gives 65, which agrees with equals.
    return shippingMethodValue != null ? shippingMethodValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "OrderDetailShippingMethodItemViewModel(shippingMethod=" + shippingMethod + ")";
  }
}
