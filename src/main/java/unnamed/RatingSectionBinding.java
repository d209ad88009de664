/*
 * Abstract binding for a review summary section holding a rating bar, a star list, a divider, and
 * title and count text views, plus the ProductReviewSummaryModel last given; a subclass implements
 * setData and fills the views.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

public abstract class RatingSectionBinding extends ViewDataBinding {
  public final RatingBar ratingBar;
  public final RecyclerView recyclerView;
  public final View divider;
  public final TextView title;
  public final TextView count;
  protected ProductReviewSummaryModel data;

  protected RatingSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , RatingBar ratingBar
    , RecyclerView recyclerView
    , View divider
    , TextView title
    , TextView count
  ) {
    super(bindingComponent, root, localFieldCount);
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.title = title;
    this.count = count;
  }

  public abstract void setData(ProductReviewSummaryModel data);

}
