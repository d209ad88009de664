/*
 * Binds a ShippingFilterItem presenter to a shipping facet row by showing or hiding its check
 * mark. setPresenter sets bit 0x2 under the object lock and requests a rebind, and executeBindings
 * takes and clears the bits before setting the check mark's visibility. The model is only stored:
 * it sets no bit, cannot be reached through setVariable, and no pass reads it.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.model.FacetItemModel;

public class FacetShippingItemBindingImpl extends FacetShippingItemBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo fills slot 2, found by id; no pass in this class writes to it.
        sViewsWithIds.put(R.id.iv_logo_shipping, 2);
    }

    // 0x2: presenter, 0x4: invalidate all
    private long mDirtyFlags = -1;

    public FacetShippingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, check 1, logo 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FacetShippingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // Only the tag-located root and check mark are cleared; the logo is left as found.
        this.rootLayout.setTag(null);
        this.checkView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the check mark, INVISIBLE while no presenter has been
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which the 0x6 mask in executeBindings() includes, so the next pass rewrites
     * the check view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(FacetItemModel model) {
        this.model = model;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter id 36 is accepted; any other id, including the model's, returns
        // false.
        if (36 == variableId) {
            setPresenter((ShippingFilterItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(ShippingFilterItem presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 is the only change bit this binding sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so a presenter set during the pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingFilterItem presenter = this.presenter;

        int presenterSelectedViewVISIBLEViewINVISIBLE = 0;
        boolean presenterSelected = false;

        // The 0x6 mask fires on a presenter change or after invalidateAll; a null presenter means
        // not selected.
        if ((dirtyFlags & 0x6L) != 0) {

            if (presenter != null) {
                presenterSelected = presenter.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (presenterSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // INVISIBLE keeps the check mark's space while it is hidden.
            presenterSelectedViewVISIBLEViewINVISIBLE = ((presenterSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkView.setVisibility(presenterSelectedViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
