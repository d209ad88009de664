/*
 * Abstract base for order-detail entries; subclasses pass null to its public constructor.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class OrderDetailItem {
  private OrderDetailItem() {
  }

  public OrderDetailItem(DefaultConstructorMarker $constructor_marker) {
    this();
  }
}
