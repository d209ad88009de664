/*
 * Represents a spacer row in the shopping-bag list by wrapping a PaddingItemModel built from a
 * horizontal padding and a background colour. The factory boxes the two values and leaves the
 * model's other two value slots null. Equality and hashing defer entirely to the wrapped model, so
 * two spacers with equal models compare equal.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ShoppingBagPaddingViewModel extends ShoppingBagViewModel2 {
  public static final Factory Companion = new Factory(null);
  
  private final PaddingItemModel paddingItemModel;
  
  public ShoppingBagPaddingViewModel(PaddingItemModel paddingItemModel) {
    super((DefaultConstructorMarker)null);
    this.paddingItemModel = paddingItemModel;
  }
  
  public final PaddingItemModel getPaddingItemModel() {
    return this.paddingItemModel;
  }
  
  public static final class Factory {
    private Factory() {}
    
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
    
    public final ShoppingBagPaddingViewModel create(float horizontalPadding, int backgroundColor) {
      // Boxing turns the primitives into the Float and Integer objects the model constructor
      // takes; the remaining two value arguments are null.
      return new ShoppingBagPaddingViewModel(new PaddingItemModel(Float.valueOf(horizontalPadding), Integer.valueOf(backgroundColor), null, null, 12, null));
    }
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShoppingBagPaddingViewModel) {
        ShoppingBagPaddingViewModel that = (ShoppingBagPaddingViewModel) other;
        if (Intrinsics.areEqual(this.paddingItemModel, that.paddingItemModel)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return this.paddingItemModel != null ? this.paddingItemModel.hashCode() : 0;
  }
  
  @Override
  public String toString() {
    return "ShoppingBagPaddingViewModel(paddingItemModel=" + this.paddingItemModel + ")";
  }
}
