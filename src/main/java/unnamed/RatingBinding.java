/*
 * Declares the binding contract for a product review row: an image, a rating bar, a title and a
 * divider fixed at construction, plus a protected GiveReviewProductItemViewModel that subclasses
 * set and read when binding.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class RatingBinding extends ViewDataBinding {

    protected GiveReviewProductItemViewModel mViewModel;

    public final NewMMImageView image;
    public final AppCompatRatingBar ratingBar;
    public final TextView title;
    /**
     * divider is a reference only; the implementation binds no value to it.
     */
    public final View divider;

    protected RatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                            NewMMImageView image, AppCompatRatingBar ratingBar, TextView title, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ratingBar = ratingBar;
        this.title = title;
        this.divider = divider;
    }

    public abstract void setViewModel(GiveReviewProductItemViewModel viewModel);
}
