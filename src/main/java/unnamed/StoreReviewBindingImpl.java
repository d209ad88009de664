/*
 * Fills a store review row from a GiveReviewStoreItemViewModel. setViewModel and invalidateAll set
 * dirty bits 0x1 and 0x2 and request a rebind. executeBindings copies and clears the bits under
 * the lock, reads store name, image URL, badge URL and rating when either bit is set, and writes
 * them to the two images, the rating bar and the name text. mViewModel and mDirtyFlags are the
 * only state kept between calls.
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

public class StoreReviewBindingImpl extends StoreReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The sell-by and description texts have ids but no binding expressions, so they are found
        // by id and placed in slots 5 and 6.
        sViewsWithIds.put(R.id.tv_give_review_store_sell_by, 5);
        sViewsWithIds.put(R.id.tv_give_review_store_description, 6);
    }
    private final ConstraintLayout containerLayout;

    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public StoreReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0, secondaryImage at 1, image at 2, store name at 3, rating bar at
        // 4, and the id-mapped texts at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoreReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewMMImageView) bindings[2]
            , (NewMMImageView) bindings[1]
            , (AppCompatRatingBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Only the tagged views are cleared; the two id-mapped texts are not touched.
        this.image.setTag(null);
        this.secondaryImage.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.storeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Shares id 21 with RatingBindingImpl; here the value must be a
        // GiveReviewStoreItemViewModel or the cast throws ClassCastException.
        if (21 == variableId) {
            setViewModel((GiveReviewStoreItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(GiveReviewStoreItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1. Either 0x1 or 0x2 makes executeBindings() apply all four bindings.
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
            // Zeroing under the lock lets a model set during this pass raise new bits and another
            // pass.
            mDirtyFlags = 0;
        }
        GiveReviewStoreItemViewModel viewModel = mViewModel;
        String viewModelStoreImageUrl = null;
        String viewModelStoreName = null;
        int viewModelStoreRating = 0;
        String viewModelStoreBadgeUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                    // read viewModel.storeImageUrl
                    viewModelStoreImageUrl = viewModel.getStoreImageUrl();
                    // read viewModel.storeBadgeUrl
                    viewModelStoreBadgeUrl = viewModel.getStoreBadgeUrl();
                    // read viewModel.storeRating
                    viewModelStoreRating = viewModel.getStoreRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The badge URL goes to image and the store image URL to secondaryImage, through
            // different ViewUtils2 loaders; a null model passes null URLs, rating 0 and a null
            // name.
            ViewUtils2.loadFitCenter(this.image, viewModelStoreBadgeUrl);
            ViewUtils2.loadCircleCrop(this.secondaryImage, viewModelStoreImageUrl);
            RatingBindingAdapter.setRating(this.ratingBar, viewModelStoreRating);
            TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed; later changes to it appear only after another setViewModel or
        // invalidateAll.
        return false;
    }
}
