/*
 * Shared base of the shopping-bag row models, letting one list hold product, seller, pricing,
 * total and padding rows.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class ShoppingBagViewModel2 {
  private ShoppingBagViewModel2() {
  }

  public ShoppingBagViewModel2(DefaultConstructorMarker marker) {
    this();
  }
}
