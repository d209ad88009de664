/*
 * Binds a NewArrivalViewModel to an image view and a price label. setItem or setVariable stores
 * the model and sets dirty bit 0x1; invalidateAll sets 0x2; each then asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock. When either bit is set,
 * it loads the image URL fit-centred, writes the price into the label, and hides the label when
 * the price is null or empty. mDirtyFlags is the only state the methods share, and each read and
 * write of it after construction happens under synchronized(this).
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public class ImageTextBindingImpl extends ImageTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three binding slots: 0 is the root layout, 1 the image and 2 the label. No
        // includes and no id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewMMImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Makes the first pass cover every expression, because 0x2 falls inside the 0x3 mask that
        // executeBindings checks.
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
        // Any other id returns false, so the caller knows the variable was not taken. A value of
        // the wrong type throws ClassCastException on the cast.
        if (58 == variableId) {
            setItem((NewArrivalViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(NewArrivalViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is set before the rebind request, so the pending pass finds it dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            // Clearing inside the lock means a setItem that arrives while this pass runs sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int labelTextViewModelPriceIsEmptyBooleanViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPrice = null;
        boolean viewModelPriceIsEmptyOrNull = false;
        java.lang.String viewModelImageUrl = null;
        NewArrivalViewModel viewModel = this.item;
        boolean viewModelPriceIsNull = false;
        boolean viewModelPriceIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }


                // read (viewModel.price) == (null)
                viewModelPriceIsNull = (viewModelPrice) == (null);
            // Bit 0x20 marks a null price and 0x10 a non-null one. Only 0x10 lets the next block
            // call isEmpty, so a null price is never dereferenced.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPriceIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelPrice != null) {
                    // read viewModel.price.isEmpty()
                    viewModelPriceIsEmpty = viewModelPrice.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null price is treated as empty. Example: null or "" gives GONE, while "12" gives
            // VISIBLE.
            if(viewModelPriceIsNull) {
                        viewModelPriceIsEmpty = true;
            }
            // read ((viewModel.price) == (null)) || (viewModel.price.isEmpty())
            viewModelPriceIsEmptyOrNull = viewModelPriceIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPriceIsEmptyOrNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (((viewModel.price) == (null)) || (viewModel.price.isEmpty())) ? View.GONE : View.VISIBLE
                labelTextViewModelPriceIsEmptyBooleanViewGONEViewVISIBLE = ((viewModelPriceIsEmptyOrNull) ? (View.GONE) : (View.VISIBLE));
        }
        // With a null model, both the URL and the price are null. loadFitCenter then gets a null
        // URL and the label is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils2.loadFitCenter(this.imageView, viewModelImageUrl);
            this.labelText.setVisibility(labelTextViewModelPriceIsEmptyBooleanViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.labelText, viewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
