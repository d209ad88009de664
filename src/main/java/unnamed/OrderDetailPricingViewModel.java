/*
 * Immutable order-detail entry for one price line. It has the same title-and-price shape, checks
 * and equality as the total entry, but it is a separate final type, so the two never compare
 * equal.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailPricingViewModel extends OrderDetailItem {

  private final String title;

  private final String price;

  public final String getTitle() {
    return title;
  }

  public OrderDetailPricingViewModel(String title, String price) {
    super(null);
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(price, "price");
    this.title = title;
    this.price = price;
  }

  public final String getPrice() {
    return price;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      // instanceof rejects the total-row type even when both strings match.
      if (obj instanceof OrderDetailPricingViewModel) {
        OrderDetailPricingViewModel viewModel = (OrderDetailPricingViewModel) obj;
        if (Intrinsics.areEqual(title, viewModel.title) && Intrinsics.areEqual(price, viewModel.price)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String titleValue = title;
    // e.g. title "B" (66) and price "2" (50) give 66*31+50 = 2096.
    int result = (titleValue != null ? titleValue.hashCode() : 0) * 31;
    String priceValue = price;
    result += priceValue != null ? priceValue.hashCode() : 0;
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailPricingItemViewModel(title=" + title + ", price=" + price + ")";
  }
}
