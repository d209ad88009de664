/*
 * Carries the single integer of a bag-total row, with equality and hashing over that value so
 * diffing sees the row as changed only when the total changes.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ShoppingBagTotalItemViewModel extends ShoppingBagViewModel2 {
  private final int total;
  
  public final int getTotal() {
    return this.total;
  }
  
  public ShoppingBagTotalItemViewModel(int total) {
    super((DefaultConstructorMarker)null);
    this.total = total;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShoppingBagTotalItemViewModel) {
        ShoppingBagTotalItemViewModel that = (ShoppingBagTotalItemViewModel) other;
        if (this.total == that.total) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Hashing the boxed int returns the int itself, so a total of 5 hashes to 5.
    return Integer.valueOf(this.total).hashCode();
  }
  
  @Override
  public String toString() {
    return "ShoppingBagTotalItemViewModel(total=" + this.total + ")";
  }
}
