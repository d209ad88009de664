/*
 * Fills a product card from a GridListItemViewModel2. setViewModel stores the model and marks bit
 * 0x1, invalidateAll marks bit 0x2, and both end in requestRebind so the framework later calls
 * executeBindings. executeBindings takes and clears the dirty bits under the object lock, reads
 * every model property when 0x1 or 0x2 is present, turns booleans into visibilities and a drawable
 * id, then writes all values to the views in one block. The only state kept between calls is
 * mViewModel and mDirtyFlags.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.List;

public class ProductCardBindingImpl extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout containerLayout;

    // 0x1: view model changed, 0x2: full rebind; higher bits record the branch taken per condition
    private long mDirtyFlags = -1L;

    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, matching indices 0 to 8 cast below; no included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (NewMMImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            );
        // mapBindings reads the layout tags to locate views; clearing them afterwards leaves each
        // view's tag free, and setRootTag then records this binding on the root.
        this.brandText.setTag(null);
        this.discountText.setTag(null);
        this.productImage.setTag(null);
        this.wishlistIcon.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.emptyStockLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees bit 0x2 and binds every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops the all-ones start value and any branch bits, leaving
                // only the full-rebind bit.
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
        // Accepts only the id that setViewModel also reports through notifyPropertyChanged; a
        // value of the wrong type for that id fails at the cast with ClassCastException.
        if (33 == variableId) {
            setViewModel((GridListItemViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(GridListItemViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // Scheduling instead of binding at once lets several setter calls collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewModel arriving during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridListItemViewModel2 viewModel = mViewModel;
        String viewModelDiscount = null;
        String viewModelThumbnailsThumbnail400 = null;
        String viewModelAppEffectivePrice = null;
        String viewModelBasePrice = null;
        boolean viewModelShowEmptyStock = false;
        String viewModelTitle = null;
        String viewModelBrand = null;
        int viewModelDiscountViewVISIBLEViewINVISIBLE = 0;
        int viewModelLoveMmIcoLovelistSolidMmIcoLovelistOutline = 0;

        // 0x3 covers both triggers, so a new model and a full invalidate take the same path; with
        // neither bit set no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean viewModelDiscount1 = false;
                boolean viewModelLove = false;
                List<GridListItemViewModel2.Images2> viewModelThumbnails = null;

                // A null model leaves every default in place: null texts, false booleans and no
                // thumbnail list.
                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount1 = viewModel.isDiscount();
                    // read viewModel.appEffectivePrice
                    viewModelAppEffectivePrice = viewModel.getAppEffectivePrice();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.basePrice
                    viewModelBasePrice = viewModel.getBasePrice();
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                    // read viewModel.showEmptyStock
                    viewModelShowEmptyStock = viewModel.isShowEmptyStock();
                    // read viewModel.thumbnails
                    viewModelThumbnails = viewModel.getThumbnails();
                    // read viewModel.love
                    viewModelLove = viewModel.isLove();
                }

                // The branch bits 0x4 through 0x200 live only in the local copy, and of them only
                // 0x8 is read again below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelDiscount1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelShowEmptyStock) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelLove) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.discount ? View.VISIBLE : View.INVISIBLE
                viewModelDiscountViewVISIBLEViewINVISIBLE = ((viewModelDiscount1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.love ? mm_ico_lovelist_solid : mm_ico_lovelist_outline
                viewModelLoveMmIcoLovelistSolidMmIcoLovelistOutline = ((viewModelLove) ? (R.drawable.mm_ico_lovelist_solid) : (R.drawable.mm_ico_lovelist_outline));

                // read viewModel.thumbnails[0]
                GridListItemViewModel2.Images2 viewModelThumbnailsJavaLangObjectNull = null;
                // Only the first thumbnail is used: a null or empty list, or a null first entry,
                // leaves the URL null, and that null still goes to ViewUtils2.loadCenterCrop.
                if (viewModelThumbnails != null && !viewModelThumbnails.isEmpty()) {
                    viewModelThumbnailsJavaLangObjectNull = viewModelThumbnails.get(0);
                }
                if (viewModelThumbnailsJavaLangObjectNull != null) {
                    viewModelThumbnailsThumbnail400 = viewModelThumbnailsJavaLangObjectNull.getThumbnail400();
                }
        }

        // the stock is only read when showEmptyStock is set (flag 0x8)
        boolean viewModelStockLongLong = (dirtyFlags & 0x8L) != 0
                && (viewModel != null ? viewModel.getStock() : 0L) < 1L;
        // Example: showEmptyStock true sets 0x8, so stock 0 gives 0 < 1 and the layout turns
        // VISIBLE, while stock 3 gives GONE. With showEmptyStock false, 0x8 is absent, getStock is
        // never called and the layout is GONE.
        int emptyStockLayoutViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // Forces the result false whenever showEmptyStock is false, matching the 0x4
                // branch recorded above.
                if (!viewModelShowEmptyStock) {
                    viewModelStockLongLong = false;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelStockLongLong) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                emptyStockLayoutViewVISIBLEViewGONE = ((viewModelStockLongLong) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only in this block, after every value has been computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.brandText, viewModelBrand);
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscount);
                // discountText and originalPriceText share one visibility, INVISIBLE rather than
                // GONE, so without a discount both still keep their space in the layout.
                this.discountText.setVisibility(viewModelDiscountViewVISIBLEViewINVISIBLE);
            ViewUtils2.loadCenterCrop(this.productImage, viewModelThumbnailsThumbnail400);
            // The drawable id is the solid lovelist icon when love is true and the outline icon
            // otherwise.
            ViewUtils2.setImageResourceSafe(this.wishlistIcon, viewModelLoveMmIcoLovelistSolidMmIcoLovelistOutline);
            TextViewBindingAdapter.setText(this.priceText, viewModelAppEffectivePrice);
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelBasePrice);
                this.originalPriceText.setVisibility(viewModelDiscountViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
                // GONE here, unlike the discount texts, takes the empty-stock layout out of
                // measurement when hidden.
                this.emptyStockLayout.setVisibility(emptyStockLayoutViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so no field change triggers a rebind; here only setViewModel
        // and invalidateAll request one.
        return false;
    }
}
