/*
 * Shows a CreditCardModel in a row: its creditCardWithSeparator string as text, an icon chosen by
 * resource id, and a first image that is visible only when saved is true. setModel() and
 * setVariable() with id 9 store the model, set dirty bit 0x1 and request a rebind. invalidateAll()
 * forces a pass with 0x2. executeBindings() takes the bits under the lock and reads the three
 * properties once. It turns them into a visibility value and a primitive resource id, then applies
 * all three to the views together.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class MenuItemBinding extends MenuItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_menu is found by id at slot 4 and becomes thirdImage, which no binding here
        // touches.
        sViewsWithIds.put(R.id.item_menu, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit set at start, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as firstImage 1, secondImage 3, infoText 2, thirdImage 4.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[4]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.infoText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh with 0x2 only; it still passes the 0x3 test in executeBindings().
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
        // Only id 9 is accepted, the same id setModel() announces; other ids return false.
        if (9 == variableId) {
            setModel((CreditCardModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(CreditCardModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here means a setModel() during the pass sets new bits and triggers another
            // pass instead of being absorbed.
            mDirtyFlags = 0;
        }
        java.lang.String modelCreditCardWithSeparator = null;
        java.lang.Integer modelIconRes = null;
        int safeUnboxModelIconRes = 0;
        CreditCardModel model = mModel;
        int modelSavedViewVISIBLEViewINVISIBLE = 0;
        boolean modelSaved = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, saved stays false and iconRes stays null, so the pass hides
                // the first image, sets resource 0 and passes null text.
                if (model != null) {
                    // read model.creditCardWithSeparator
                    modelCreditCardWithSeparator = model.getCreditCardWithSeparator();
                    // read model.saved
                    modelSaved = model.getSaved();
                    // read model.iconRes
                    modelIconRes = model.getIconRes();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSaved) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.saved ? View.VISIBLE : View.INVISIBLE
                modelSavedViewVISIBLEViewINVISIBLE = ((modelSaved) ? (View.VISIBLE) : (View.INVISIBLE));
                // read ViewDataBinding.safeUnbox(model.iconRes)
                safeUnboxModelIconRes = ViewDataBinding.safeUnbox(modelIconRes);
        }
        // Example: saved true and iconRes 42 make the first image VISIBLE and pass 42 to
        // setImageResource. saved false gives INVISIBLE, which unlike GONE keeps the image's space
        // in the layout. safeUnbox turns a null iconRes into 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstImage.setVisibility(modelSavedViewVISIBLEViewINVISIBLE);
            ImageBindingAdapter.setImageResource(this.secondImage, safeUnboxModelIconRes);
            TextViewBindingAdapter.setText(this.infoText, modelCreditCardWithSeparator);
        }
    }
    /**
     * No observable fields are registered with the base, so field changes never arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
