/*
 * Finds a ConstraintLayout root and the RecyclerView inside it and exposes both through
 * RecyclerBindingBase. Nothing here sets the RecyclerView's adapter or items. Construction clears
 * the root's binding tag, attaches the binding to the root and marks one pending pass, which
 * executeBindings() consumes by zeroing the flags.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

public class FeaturedBrandBinding extends RecyclerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id at slot 1; the root at slot 0 comes from its binding
        // tag.
        sViewsWithIds.put(R.id.featuredBrandRecyclerView, 1);
    }

    private long mDirtyFlags = -1L;

    public FeaturedBrandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeaturedBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RecyclerBindingBase takes the RecyclerView first and the root second, so the slots are
        // passed as 1, then 0.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
