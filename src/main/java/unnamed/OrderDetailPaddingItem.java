/*
 * Order-detail spacer entry that wraps a PaddingItemModel and delegates equality to that model.
 * The Companion's create builds the model from a top padding in dp and a background color. Callers
 * normally go through create rather than building the model themselves.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class OrderDetailPaddingItem extends OrderDetailItem {

  /**
   * Single shared Companion, reached as OrderDetailPaddingItem.Companion.create(...).
   */
  public static final Companion Companion = new Companion(null);

  private final PaddingItemModel paddingItemModel;

  public OrderDetailPaddingItem(PaddingItemModel paddingItemModel) {
    super(null);
    Intrinsics.checkParameterIsNotNull(paddingItemModel, "paddingItemModel");
    this.paddingItemModel = paddingItemModel;
  }

  public final PaddingItemModel getPaddingItemModel() {
    return paddingItemModel;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailPaddingItem) {
        OrderDetailPaddingItem viewModel = (OrderDetailPaddingItem) obj;
        if (Intrinsics.areEqual(paddingItemModel, viewModel.paddingItemModel)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    PaddingItemModel paddingItemModelValue = paddingItemModel;
    // The hash is the model's own hashCode, so it agrees with equals only as far as
    // PaddingItemModel's equals and hashCode agree.
    return paddingItemModelValue != null ? paddingItemModelValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "OrderDetailPaddingViewModel(paddingItemModel=" + paddingItemModel + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final OrderDetailPaddingItem create(float paddingTopDp, int backgroundColor) {
      // Float.valueOf and Integer.valueOf box the primitives for the model's object-typed
      // parameters, e.g. create(8f, 0xFFFFFFFF) passes Float 8.0 and Integer -1.
      return new OrderDetailPaddingItem(new PaddingItemModel(Float.valueOf(paddingTopDp), Integer.valueOf(backgroundColor), null, null, 12, null));
    }
  }
}
