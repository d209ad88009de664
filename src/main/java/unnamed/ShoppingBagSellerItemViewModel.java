/*
 * Holds one seller header row's id and name for the shopping-bag list. The factory accepts a null
 * seller and falls back to id 0 and an empty name, so bound views never receive a null name.
 * Equality and hashing cover both fields.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ShoppingBagSellerItemViewModel extends ShoppingBagViewModel2 {
  public static final Factory Companion = new Factory(null);
  
  private final int sellerId;
  
  private final String seller;
  
  public final int getSellerId() {
    return this.sellerId;
  }
  
  public final String getSeller() {
    return this.seller;
  }
  
  public ShoppingBagSellerItemViewModel(int sellerId, String seller) {
    super((DefaultConstructorMarker)null);
    this.sellerId = sellerId;
    this.seller = seller;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShoppingBagSellerItemViewModel) {
        ShoppingBagSellerItemViewModel that = (ShoppingBagSellerItemViewModel) other;
        if (this.sellerId == that.sellerId && Intrinsics.areEqual(this.seller, that.seller)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Integer.hashCode of the id is the id itself, so id 7 with a null name hashes to 7 * 31 =
    // 217.
    int result = Integer.hashCode(this.sellerId) * 31;
    return result + (this.seller != null ? this.seller.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    return "ShoppingBagSellerItemViewModel(sellerId=" + this.sellerId + ", seller=" + this.seller + ")";
  }
  
  public static final class Factory {
    private Factory() {}
    
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ShoppingBagSellerItemViewModel create(Cart.Seller seller) {
      int sellerId = (seller != null) ? seller.getSellerId() : 0;
      String sellerName = (seller != null) ? seller.getSeller() : null;
      if (sellerName == null)
        sellerName = ""; 
      return new ShoppingBagSellerItemViewModel(sellerId, sellerName);
    }
  }
}
