/*
 * Declares the binding contract for a store review row: two image views, a rating bar and three
 * texts fixed at construction, plus a protected GiveReviewStoreItemViewModel that subclasses
 * assign in setViewModel and read while binding.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class StoreReviewBinding extends ViewDataBinding {

    protected GiveReviewStoreItemViewModel mViewModel;

    public final NewMMImageView image;
    public final NewMMImageView secondaryImage;
    public final AppCompatRatingBar ratingBar;
    /**
     * descriptionText and sellByText receive no bound values in the implementation; they are
     * mapped by id only.
     */
    public final TextView descriptionText;
    public final TextView storeNameText;
    public final TextView sellByText;

    protected StoreReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 NewMMImageView image, NewMMImageView secondaryImage, AppCompatRatingBar ratingBar,
                                 TextView descriptionText, TextView storeNameText, TextView sellByText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.secondaryImage = secondaryImage;
        this.ratingBar = ratingBar;
        this.descriptionText = descriptionText;
        this.storeNameText = storeNameText;
        this.sellByText = sellByText;
    }

    /**
     * Setting a model only schedules work; views update when executeBindings runs.
     */
    public abstract void setViewModel(GiveReviewStoreItemViewModel viewModel);
}
