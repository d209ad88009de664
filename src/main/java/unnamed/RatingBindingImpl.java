/*
 * Fills a review row from a GiveReviewProductItemViewModel. setViewModel or invalidateAll mark
 * dirty bits and request a rebind, and executeBindings reads the title, rating and image URL once
 * per pass and writes them to the title text, rating bar and image. The dirty bits are copied and
 * cleared under the object lock before any reading, and mViewModel is the only other state kept
 * between calls.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

public class RatingBindingImpl extends RatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is found by id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.view_give_review_product_divider, 4);
    }
    private final ConstraintLayout containerLayout;

    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public RatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root container at 0, image at 1, title at 2, rating bar at 3 and divider at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewMMImageView) bindings[1]
            , (AppCompatRatingBar) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.image.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so the very first pass binds all three views even with no model set, giving
        // a null URL, rating 0 and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind on the next executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this id is accepted; it matches the one setViewModel reports through
        // notifyPropertyChanged.
        if (21 == variableId) {
            setViewModel((GiveReviewProductItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(GiveReviewProductItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1. Either 0x1 or 0x2 makes executeBindings() apply all three bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel during this pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        int androidDatabindingAdapterIntViewModelProductRating = 0;
        GiveReviewProductItemViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;
        String viewModelProductTitle = null;

        int viewModelProductRating = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.productTitle
                    viewModelProductTitle = viewModel.getProductTitle();
                    // read viewModel.productRating
                    viewModelProductRating = viewModel.getProductRating();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();

                    // The rating is passed on unchanged as an int; with a null model it stays 0.
                    androidDatabindingAdapterIntViewModelProductRating = viewModelProductRating;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ViewUtils2.loadFitCenter gets the URL even when it is null.
            ViewUtils2.loadFitCenter(this.image, viewModelImageUrl);
            RatingBindingAdapter.setRating(this.ratingBar, androidDatabindingAdapterIntViewModelProductRating);
            TextViewBindingAdapter.setText(this.title, viewModelProductTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed; changes inside it show only after setViewModel or
        // invalidateAll.
        return false;
    }
}
