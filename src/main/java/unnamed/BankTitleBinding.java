/*
 * Binding for a single-TextView title row: the root layout fills slot 0 and the TextView is found
 * by resource id into slot 1. A model can be stored through setModel. No step writes a value into
 * the TextView: executeBindings only clears the dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class BankTitleBinding extends AbstractTextViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_list_item_payment_confirmation_to_bank_title, 1);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public BankTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private BankTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so generic setVariable callers get false for every id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(ToBankTitleViewModel model) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.model = model;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, which is all this pass does, so
        // hasPendingBindings() turns false afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
