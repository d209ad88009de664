/*
 * Binds a ProductReviewSummaryModel to a rating summary section. setData stores the model, marks
 * it dirty and schedules a rebind. executeBindings turns the rating and review count into a bar
 * value, a title string and a formatted count. Only the root, rating bar, title and count are
 * written; the star list and divider are merely located by id and handed to the base class.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

public class RatingSectionBindingImpl extends RatingSectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * rv_star and separator_1 carry no binding expressions, so they are located by id into slots 4
   * and 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_star, 4);
    sViewsWithIds.put(R.id.separator_1, 5);
  }
  // views
  private final android.support.constraint.ConstraintLayout container;
  private long dirtyFlags = -1;

  public RatingSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RatingSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots: 0 container, 1 title, 2 rating bar, 3 count, 4 star list, 5 divider.
    super(bindingComponent, root, 0
        , (android.widget.RatingBar) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.ratingBar.setTag(null);
    this.title.setTag(null);
    this.count.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 10 is accepted and forwarded to setData; any other id returns false.
    if (10 == variableId) {
      setData((ProductReviewSummaryModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(ProductReviewSummaryModel Data) {
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    // Copying and clearing the flags in one locked step keeps a concurrent setData from being lost
    // between read and reset.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String titleAndroidTextStringsReviewTotalDataReviewCount = null;
    java.lang.String dataRatingString = null;
    float dataRating = 0f;
    long dataReviewCount = 0;
    ProductReviewSummaryModel data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves count 0 and rating 0f, which still produce text: the title becomes
      // "0.0" and the count string is formatted with 0.
      if (data != null) {
        // read data.reviewCount
        dataReviewCount = data.getReviewCount();
        // read data.rating
        dataRating = data.getRating();
      }

      // The long review count is passed as a format argument to review_total, resolved through the
      // count view's resources.
      titleAndroidTextStringsReviewTotalDataReviewCount = count.getResources().getString(R.string.review_total, dataReviewCount);
      // read java.lang.Float.toString(data.rating)
      dataRatingString = java.lang.Float.toString(dataRating);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RatingBindingAdapter.setRating(this.ratingBar, dataRating);
      // Float.toString always shows a decimal part: rating 4.5f gives "4.5" and 4f gives "4.0".
      TextViewBindingAdapter.setText(this.title, dataRatingString);
      TextViewBindingAdapter.setText(this.count, titleAndroidTextStringsReviewTotalDataReviewCount);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
}
