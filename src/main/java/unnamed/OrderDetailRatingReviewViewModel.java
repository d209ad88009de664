/*
 * Immutable order-detail entry carrying two required strings, resi and provider, plus the whole
 * SalesOrder, all null-checked on construction. Equality and hashing cover all three, so both
 * depend on SalesOrder's own equals and hashCode.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailRatingReviewViewModel extends OrderDetailItem {

  private final String resi;

  private final String provider;

  /**
   * Holds the same SalesOrder reference passed to the constructor; the field is assigned directly.
   */
  private final SalesOrder salesOrder;

  public final String getResi() {
    return resi;
  }

  public final String getProvider() {
    return provider;
  }

  public OrderDetailRatingReviewViewModel(String resi, String provider, SalesOrder salesOrder) {
    super(null);
    Intrinsics.checkParameterIsNotNull(resi, "resi");
    Intrinsics.checkParameterIsNotNull(provider, "provider");
    // All three checks run before any assignment, so a null argument throws with that parameter's
    // name.
    Intrinsics.checkParameterIsNotNull(salesOrder, "salesOrder");
    this.resi = resi;
    this.provider = provider;
    this.salesOrder = salesOrder;
  }

  public final SalesOrder getSalesOrder() {
    return salesOrder;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailRatingReviewViewModel) {
        OrderDetailRatingReviewViewModel viewModel = (OrderDetailRatingReviewViewModel) obj;
        // resi is compared first, then provider, then salesOrder; the first mismatch ends the
        // check.
        if (Intrinsics.areEqual(resi, viewModel.resi) && Intrinsics.areEqual(provider, viewModel.provider) && Intrinsics.areEqual(salesOrder, viewModel.salesOrder)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String resiValue = resi;
    int result = (resiValue != null ? resiValue.hashCode() : 0) * 31;
    String providerValue = provider;
    result += providerValue != null ? providerValue.hashCode() : 0;
    SalesOrder saleOrder = salesOrder;
    result = result * 31;
    // Full hash: (31 * resi hash + provider hash) * 31 + salesOrder hash, wrapping on int
    // overflow.
    return result + (saleOrder != null ? saleOrder.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "OrderDetailRatingReviewItemViewModel(resi=" + resi + ", provider=" + provider + ", salesOrder=" + salesOrder + ")";
  }
}
