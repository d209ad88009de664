/*
 * Abstract binding for the rating/review row, with a check-shipping text and a rating text.
 * Subclasses implement setModel for the OrderDetailRatingReviewViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailRatingReviewBinding extends ViewDataBinding {
    public final TextView checkShippingText;
    public final TextView ratingText;

    protected OrderDetailRatingReviewViewModel model;

    /**
     * Both arguments are TextViews, so swapping them compiles silently; checkShippingText comes
     * first.
     */
    protected OrderDetailRatingReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView checkShippingText, TextView ratingText) {
        super(bindingComponent, root, localFieldCount);
        this.checkShippingText = checkShippingText;
        this.ratingText = ratingText;
    }

    public abstract void setModel(OrderDetailRatingReviewViewModel model);
}
