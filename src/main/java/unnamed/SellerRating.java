/*
 * Pairs a seller's info with a list of products, both checked non-null at construction; the list
 * is cast without copying, so the caller's own list is what getProducts returns.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

public final class SellerRating {
  private final MmProductSeller sellerInfo;
  private final List<BaseProduct> products;

  public SellerRating(MmProductSeller sellerInfo, List<? extends BaseProduct> products) {
    Intrinsics.checkParameterIsNotNull(sellerInfo, "sellerInfo");
    Intrinsics.checkParameterIsNotNull(products, "products");
    this.sellerInfo = sellerInfo;
    this.products = (List<BaseProduct>)products;
  }

  public final MmProductSeller getSellerInfo() {
    return sellerInfo;
  }

  public final List<BaseProduct> getProducts() {
    return products;
  }

  @Override
  public String toString() {
    return "SellerRating(sellerInfo=" + sellerInfo + ", products=" + products + ")";
  }

  @Override
  public int hashCode() {
    // Hash is the seller info's hash times 31 plus the list hash; equals compares the same two
    // fields.
    int result = sellerInfo != null ? sellerInfo.hashCode() : 0;
    result = result * 31 + (products != null ? products.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object otherObj) {
    if (this == otherObj) return true;
    if (otherObj instanceof SellerRating) {
      SellerRating other = (SellerRating)otherObj;
      if (Intrinsics.areEqual(sellerInfo, other.sellerInfo) && Intrinsics.areEqual(products, other.products)) return true;
    }
    return false;
  }
}
