/*
 * Immutable order-detail entry for a seller heading: the seller text and an item count, both kept
 * as non-null strings, compared and hashed as a pair.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailSellerViewModel extends OrderDetailItem {

  private final String seller;

  /**
   * Held as text, so "02" and "2" make entries that are not equal.
   */
  private final String itemCount;

  public final String getSeller() {
    return seller;
  }

  public OrderDetailSellerViewModel(String seller, String itemCount) {
    super(null);
    // A null seller throws before itemCount is checked.
    Intrinsics.checkParameterIsNotNull(seller, "seller");
    Intrinsics.checkParameterIsNotNull(itemCount, "itemCount");
    this.seller = seller;
    this.itemCount = itemCount;
  }

  public final String getItemCount() {
    return itemCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailSellerViewModel) {
        OrderDetailSellerViewModel viewModel = (OrderDetailSellerViewModel) obj;
        if (Intrinsics.areEqual(seller, viewModel.seller) && Intrinsics.areEqual(itemCount, viewModel.itemCount)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String sellerValue = seller;
    // e.g. seller "S" (83) and itemCount "2" (50) give 83*31+50 = 2623.
    int result = (sellerValue != null ? sellerValue.hashCode() : 0) * 31;
    String itemCountValue = itemCount;
    result += itemCountValue != null ? itemCountValue.hashCode() : 0;
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailSellerItemViewModel(seller=" + seller + ", itemCount=" + itemCount + ")";
  }
}
