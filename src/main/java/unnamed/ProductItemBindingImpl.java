/*
 * Fills a banner layout from a ForeverBannerViewModel and its nested text, image and close-button
 * models. setViewModel and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the nested models with a null
 * check at each level, turns flags into visibilities and a hex colour into an int, and writes all
 * view properties together. Only mViewModel and mDirtyFlags persist between calls.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.whygraphics.gifview.gif.GIFView;

public class ProductItemBindingImpl extends ProductItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.view_click has no binding expression, so it is found by id and placed in slot 5,
        // which becomes clickView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_click, 5);
    }

    // 0x1: view model changed, 0x2: full rebind; higher bits record the branch taken per condition
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: five tagged views plus the id-mapped click view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (GIFView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        // clickView is left out because it was found by id, not through a layout tag.
        this.imageView.setTag(null);
        this.gifView.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending branch bits or the initial all-ones value
                // are dropped and only the full-rebind bit remains.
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
        // Only this id, also sent to notifyPropertyChanged by setViewModel, is taken; any other
        // returns false.
        if (46 == variableId) {
            setViewModel((ForeverBannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ForeverBannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForeverBannerViewModel viewModel = mViewModel;
        int viewModelCloseButtonIsShow2AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        String viewModelImageBackgroundColor2 = null;
        String viewModelTextText12 = null;
        String viewModelTextText22 = null;
        String viewModelTextTextColor2 = null;
        String viewModelImageUrl2 = null;
        int viewModelImageIsShow3AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidGraphicsColorParseColorViewModelImageBackgroundColor2 = 0;
        String viewModelTextBackgroundColor3 = null;

        // Either trigger bit runs the full read; a null model or null nested model leaves that
        // group's strings null and its flags false.
        if ((dirtyFlags & 0x3L) != 0) {
                ForeverBannerViewModel.TextModel viewModelText = null;
                ForeverBannerViewModel.ImageModel viewModelImage = null;
                ForeverBannerViewModel.CloseButtonModel viewModelCloseButton = null;
                boolean viewModelImageIsShow3 = false;
                boolean viewModelCloseButtonIsShow2 = false;

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.closeButton
                    viewModelCloseButton = viewModel.getCloseButton();
                }

                if (viewModelText != null) {
                    viewModelTextText22 = viewModelText.getText2();
                    viewModelTextText12 = viewModelText.getText1();
                    viewModelTextBackgroundColor3 = viewModelText.getBackgroundColor();
                    viewModelTextTextColor2 = viewModelText.getTextColor();
                }

                if (viewModelImage != null) {
                    viewModelImageUrl2 = viewModelImage.getUrl();
                    viewModelImageIsShow3 = viewModelImage.isShow();
                    viewModelImageBackgroundColor2 = viewModelImage.getBackgroundColor();
                }

                // Branch bits 0x4 to 0x20 are only recorded in the local copy; nothing in this
                // method reads them back.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelImageIsShow3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                if (viewModelCloseButton != null) {
                    viewModelCloseButtonIsShow2 = viewModelCloseButton.isShow();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelCloseButtonIsShow2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                viewModelImageIsShow3AndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelImageIsShow3) ? (View.VISIBLE) : (View.GONE));
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and that exception propagates out of executeBindings; a null colour becomes 0, a
                // fully transparent int.
                androidGraphicsColorParseColorViewModelImageBackgroundColor2 = (viewModelImageBackgroundColor2 != null) ? Color.parseColor(viewModelImageBackgroundColor2) : 0;
                viewModelCloseButtonIsShow2AndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelCloseButtonIsShow2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageView's visibility follows the close button's isShow, not the image model; with
            // no close-button model it is GONE.
            this.imageView.setVisibility(viewModelCloseButtonIsShow2AndroidViewViewVISIBLEAndroidViewViewGONE);
            // The parsed image colour becomes a drawable behind gifView; gifView shows only when
            // image.isShow is true, yet ViewUtils2.loadGif gets the URL even when the view is
            // hidden or the URL is null.
            ViewBindingAdapter.setBackground(this.gifView, Converters.convertColorToDrawable(androidGraphicsColorParseColorViewModelImageBackgroundColor2));
            this.gifView.setVisibility(viewModelImageIsShow3AndroidViewViewVISIBLEAndroidViewViewGONE);
            ViewUtils2.loadGif(this.gifView, viewModelImageUrl2);
            // The text model's background colour reaches the root as a raw hex string, unlike the
            // image colour, which is parsed in this method.
            ViewUtils2.setBackgroundColorHex(this.root, viewModelTextBackgroundColor3);
            // titleText takes text2 and priceText takes text1, and both share the text model's
            // colour.
            TextViewBindingAdapter.setText(titleText, viewModelTextText22);
            ViewUtils2.setTextColorHex(titleText, viewModelTextTextColor2);
            TextViewBindingAdapter.setText(priceText, viewModelTextText12);
            ViewUtils2.setTextColorHex(priceText, viewModelTextTextColor2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nested models are not observed, so changing them after binding has no effect until
        // setViewModel or invalidateAll runs again.
        return false;
    }
}
