/*
 * Immutable order-detail entry pairing an info label with its value, both required to be non-null,
 * with equality and hashing over both strings.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailInfoViewModel extends OrderDetailItem {

  private final String infoName;

  private final String infoValue;

  public final String getInfoName() {
    return infoName;
  }

  public OrderDetailInfoViewModel(String infoName, String infoValue) {
    super(null);
    // Both checks run before any field is set, so a null argument throws and no half-built object
    // exists.
    Intrinsics.checkParameterIsNotNull(infoName, "infoName");
    Intrinsics.checkParameterIsNotNull(infoValue, "infoValue");
    this.infoName = infoName;
    this.infoValue = infoValue;
  }

  public final String getInfoValue() {
    return infoValue;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailInfoViewModel) {
        OrderDetailInfoViewModel viewModel = (OrderDetailInfoViewModel) obj;
        if (Intrinsics.areEqual(infoName, viewModel.infoName) && Intrinsics.areEqual(infoValue, viewModel.infoValue)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String infoNameValue = infoName;
    // Hash is 31 * name hash + value hash in wrapping int arithmetic, e.g. name "a" (97) and value
    // "b" (98) give 31*97+98 = 3105.
    int result = (infoNameValue != null ? infoNameValue.hashCode() : 0) * 31;
    String infoValueValue = infoValue;
    result += infoValueValue != null ? infoValueValue.hashCode() : 0;
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailInfoItemViewModel(infoName=" + infoName + ", infoValue=" + infoValue + ")";
  }
}
