/*
 * List item that stands for spacing in the give-review list and wraps a PaddingItemModel.
 * Equality, hash code and toString depend only on that model, so two paddings made from equal
 * models compare equal. Companion.create builds one from a size and a background color.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Give review padding view model
 */
public final class GiveReviewPaddingViewModel extends GiveReviewItemViewModel {
  public static final Companion Companion = new Companion(null);
  private final PaddingItemModel paddingItemModel;

  public final PaddingItemModel getPaddingItemModel() {
    return this.paddingItemModel;
  }

  public GiveReviewPaddingViewModel(PaddingItemModel paddingItemModel) {
    super( null);
    this.paddingItemModel = paddingItemModel;
  }

  @Override
  public boolean equals(Object object) {
    if(this!=object){
      if(object instanceof GiveReviewPaddingViewModel){
        // Intrinsics.areEqual is null-safe, so two instances with null models are equal.
        if(Intrinsics.areEqual(this.paddingItemModel,(((GiveReviewPaddingViewModel) object).paddingItemModel))){
          return true;
        }
        else{
          return false;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    PaddingItemModel model = this.paddingItemModel;
    // A null model hashes to 0, consistent with equals treating two nulls as equal.
    return model != null ? model.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "GiveReviewPaddingViewModel(paddingItemModel=" + this.paddingItemModel + ")";
  }



  public static final class Companion {
    /**
     * Size and color are boxed because PaddingItemModel takes Float and Integer values.
     */
    public final GiveReviewPaddingViewModel create(float size, int backgroundColor) {
      // 12: the last two arguments take their default values
      return new GiveReviewPaddingViewModel(new PaddingItemModel(Float.valueOf(size), Integer.valueOf(backgroundColor), null, null, 12, null));
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
