/*
 * Maps a confirm-button layout of a root and one text and keeps a button model, but binds no value
 * into any view. The constructor resolves both views, clears the root's tag and marks the binding
 * dirty. executeBindings only takes and clears the flags. setVariable returns false for every id,
 * so the model arrives only through setConfirmButton, which stores it without marking the binding
 * dirty.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class PaymentConfirmButtonBinding extends PaymentConfirmButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_payment_confirmation_button, 1);
    }


    public PaymentConfirmButtonBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two slots: the root at 0 and the button text at 1, the latter found through viewIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, includedLayouts, viewIds));
    }

    private PaymentConfirmButtonBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The root is passed to the base, which holds it in its own rootLayout field, so its tag
        // is cleared through that field.
        super(dataBindingComponent, root, 0, (ConstraintLayout) objects[0], (TextView) objects[1]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setting a layout variable never reaches the model.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets bit 2 alone and calls requestRebind() after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setConfirmButton(ButtonViewModel model) {
        // No dirty bit is set and no rebind is requested here, and executeBindings does not read
        // the model.
        this.model = model;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock, so hasPendingBindings becomes false after a
        // pass; no view is written.
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        // The switch has only a default arm, so every field change returns false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

}
