/*
 * Finds the views of an empty-state layout, a ConstraintLayout root holding four text views, and
 * exposes them through FourTextBindingBase without binding any data. setVariable() rejects every
 * id, and executeBindings() only clears the dirty flags. The binding's work is therefore view
 * lookup plus the usual pending-bindings bookkeeping.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import io.reactivex.Single;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class EmptyStateBinding extends FourTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four text views are found by id rather than by binding tag; their slot numbers
        // decide which argument each one becomes in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_title, 1);
        sViewsWithIds.put(R.id.tv_empty_tap, 2);
        sViewsWithIds.put(R.id.tv_empty_add, 3);
        sViewsWithIds.put(R.id.btn_shopping, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the base in the order shopping, add, tap, title, that is slots 4, 3, 2,
        // 1, not in slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough: any non-zero value keeps hasPendingBindings() true until the next
            // executeBindings().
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
