/*
 * Holds the title and formatted price text of one pricing row, with value equality and hashing
 * over both fields so diffing can match rebuilt rows.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ShoppingBagPricingViewModel extends ShoppingBagViewModel2 {
  private final String title;
  
  private final String price;
  
  public final String getTitle() {
    return this.title;
  }
  
  public final String getPrice() {
    return this.price;
  }
  
  public ShoppingBagPricingViewModel(String title, String price) {
    super((DefaultConstructorMarker)null);
    this.title = title;
    this.price = price;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShoppingBagPricingViewModel) {
        ShoppingBagPricingViewModel that = (ShoppingBagPricingViewModel) other;
        if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.price, that.price)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Title hash times 31 plus price hash, with nulls counting as 0; for example, two null fields
    // hash to 0.
    int result = (this.title != null ? this.title.hashCode() : 0) * 31;
    return result + (this.price != null ? this.price.hashCode() : 0);
  }
  
  @Override
  public String toString() {
    return "ShoppingBagPricingViewModel(title=" + this.title + ", price=" + this.price + ")";
  }
}
