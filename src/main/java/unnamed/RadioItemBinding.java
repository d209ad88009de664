/*
 * Binds a GridListItemViewModel2 to a selectable product card: name, prices, brand, image, and a
 * radio icon whose state follows the model's checked value. setViewModel or setVariable stores the
 * model in the inherited viewModel field and sets bit 0x1; invalidateAll sets 0x2; each requests a
 * rebind. executeBindings takes and clears the bits under the lock and reads the model once. It
 * derives visibility from isDiscount and the frame background and icon from checked, then writes
 * every view in one block.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.List;

public class RadioItemBinding extends ProductCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView iconView;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots. Slots 1 to 7 go to the parent constructor; 0 and 8 are kept here
        // as the root and the radio icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to ProductCardBinding2's constructor, so the slot
        // order here must follow that parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (NewMMImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.frameView.setTag(null);
        this.imageView.setTag(null);
        this.brandView.setTag(null);
        this.discountView.setTag(null);
        this.ratingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[8];
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds with a null model: the radio shows inactive and
        // both prices are invisible.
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
        // Only id 21 is handled. A value that is not a GridListItemViewModel2 throws
        // ClassCastException here.
        if (21 == variableId) {
            setViewModel((GridListItemViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(GridListItemViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model. A pass started by either 0x1 or 0x2 rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppEffectivePrice = null;
        boolean viewModelIsDiscount = false;
        java.lang.Boolean viewModelChecked = null;
        int viewModelIsDiscountBooleanViewVisibleViewINVISIBLE = 0;
        List<GridListItemViewModel2.Images2> viewModelThumbnails = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDiscount = null;
        GridListItemViewModel2 viewModel = this.viewModel;
        boolean viewModelCheckedUnboxed = false;
        java.lang.String viewModelBrand = null;
        java.lang.String viewModelBasePrice = null;
        java.lang.String viewModelCheckedBooleanF66FFFFFFViewModelCheckedF00FFFFFF = null;
        GridListItemViewModel2.Images2 viewModelThumbnailsGet0 = null;
        java.lang.String viewModelThumbnailsGet0Thumbnail400 = null;
        int viewModelCheckedBooleanRadiobuttonActiveRadiobuttonInactive = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, isDiscount stays false and checked
                // stays null. The image URL is then null as well.
                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                    // read viewModel.isDiscount
                    viewModelIsDiscount = viewModel.isDiscount();
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                    // read viewModel.thumbnails
                    viewModelThumbnails = viewModel.getThumbnails();
                    // read viewModel.appEffectivePrice
                    viewModelAppEffectivePrice = viewModel.getAppEffectivePrice();
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.basePrice
                    viewModelBasePrice = viewModel.getBasePrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x10 record the discount branch. Like the checked bits below, they
                // only mark which value was chosen in this pass.
                if(viewModelIsDiscount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isDiscount ? View.VISIBLE : View.INVISIBLE
                viewModelIsDiscountBooleanViewVisibleViewINVISIBLE = ((viewModelIsDiscount) ? (View.VISIBLE) : (View.INVISIBLE));


                // read viewModel.checked, null counts as false
                viewModelCheckedUnboxed = ViewDataBinding.safeUnbox(viewModelChecked);
            if((dirtyFlags & 0x3L) != 0) {
                // checked true sets 0x8 and 0x80; false sets 0x4 and 0x40. That is one bit per
                // derived value: the frame color and the icon.
                if(viewModelCheckedUnboxed) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }


                // Only the first thumbnail is used. A null or empty list leaves it null.
                if (viewModelThumbnails != null && !viewModelThumbnails.isEmpty()) {
                    // read viewModel.thumbnails.get(0)
                    viewModelThumbnailsGet0 = viewModelThumbnails.get(0);
                }


                // read viewModel.checked ? "#66FFFFFF" : "#00FFFFFF"
                viewModelCheckedBooleanF66FFFFFFViewModelCheckedF00FFFFFF = ((viewModelCheckedUnboxed) ? ("#66FFFFFF") : ("#00FFFFFF"));


                // read viewModel.checked ? R.drawable.mm_ico_radiobutton_active : R.drawable.mm_ico_radiobutton_inactive
                viewModelCheckedBooleanRadiobuttonActiveRadiobuttonInactive = ((viewModelCheckedUnboxed) ? (R.drawable.mm_ico_radiobutton_active) : (R.drawable.mm_ico_radiobutton_inactive));


                // Reads thumbnail400 only when a first element exists and is not null. Otherwise
                // the URL stays null for loadCenterCrop.
                if (viewModelThumbnailsGet0 != null) {
                    // read viewModel.thumbnails.get(0).thumbnail400
                    viewModelThumbnailsGet0Thumbnail400 = viewModelThumbnailsGet0.getThumbnail400();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, viewModelTitle);
            TextViewBindingAdapter.setText(this.priceView, viewModelDiscount);
            // INVISIBLE keeps the space of priceView and discountView when there is no discount,
            // so the card layout does not shift. Example: isDiscount false hides both but keeps
            // their size.
            this.priceView.setVisibility(viewModelIsDiscountBooleanViewVisibleViewINVISIBLE);
            ViewUtils2.setBackgroundColorHex(this.frameView, viewModelCheckedBooleanF66FFFFFFViewModelCheckedF00FFFFFF);
            ViewUtils2.loadCenterCrop(this.imageView, viewModelThumbnailsGet0Thumbnail400);
            TextViewBindingAdapter.setText(this.brandView, viewModelBrand);
            TextViewBindingAdapter.setText(this.discountView, viewModelBasePrice);
            this.discountView.setVisibility(viewModelIsDiscountBooleanViewVisibleViewINVISIBLE);
            TextViewBindingAdapter.setText(this.ratingView, viewModelAppEffectivePrice);
            // The icon follows checked after safeUnbox, so a null checked shows the inactive
            // radio.
            ViewUtils2.setImageResourceSafe(this.iconView, viewModelCheckedBooleanRadiobuttonActiveRadiobuttonInactive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
