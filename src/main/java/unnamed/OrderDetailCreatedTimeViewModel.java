/*
 * Immutable order-detail list entry holding one non-null created-time string, with value equality
 * on that string.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailCreatedTimeViewModel extends OrderDetailItem {

  private final String createdTime;

  public OrderDetailCreatedTimeViewModel(String createdTime) {
    super(null);
    // Throws at construction if createdTime is null, so the field is never null afterwards.
    Intrinsics.checkParameterIsNotNull(createdTime, "createdTime");
    this.createdTime = createdTime;
  }

  public final String getCreatedTime() {
    return createdTime;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailCreatedTimeViewModel) {
        OrderDetailCreatedTimeViewModel viewModel = (OrderDetailCreatedTimeViewModel) obj;
        if (Intrinsics.areEqual(createdTime, viewModel.createdTime)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String createdTimeValue = createdTime;
    // Agrees with equals: two items with the same string get the same hash.
    return createdTimeValue != null ? createdTimeValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "OrderDetailCreatedTimeItemViewModel(createdTime=" + createdTime + ")";
  }
}
