/*
 * Binds a layout that has only its root view and no variables. The constructor maps the single
 * root, clears its tag and marks the binding dirty. executeBindings only takes and clears that
 * mark, so hasPendingBindings turns false after a pass without any view being written. setVariable
 * and onFieldChange return false for every input.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class SimpleLayoutBinding extends SimpleLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    /**
     * A null id table means mapBindings finds views by tag only, which here means just the root.
     */
    private static final SparseIntArray viewIds = null;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1;

    public SimpleLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        // One slot, holding the root at index 0.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, includedLayouts, viewIds));
    }

    private SimpleLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no model. hasPendingBindings() treats any non-zero value as
            // pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check sits inside the lock, so it sees the value written by invalidateAll or
            // cleared by executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            // Zeroing under the lock ends the pending state that invalidateAll started.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }


}
