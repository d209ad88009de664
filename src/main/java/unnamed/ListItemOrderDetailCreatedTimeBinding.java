/*
 * Shows a view model's created-time string in one TextView inside a root LinearLayout. setModel,
 * reached directly or through setVariable with id 21, stores the model, sets dirty bit 0 and
 * schedules a rebind; invalidateAll sets bit 1 instead. executeBindings takes and clears the flags
 * under the lock. When either bit was set, it writes getCreatedTime() into createdTimeText, or
 * null when no model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lordarix.mmandroid.R;

public class ListItemOrderDetailCreatedTimeBinding extends OrderDetailCreatedTimeBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 0 marks a new model and bit 1 a full invalidation; starting at -1 makes the first pass
     * see both.
     */
    private long mDirtyFlags = -1L;

    public ListItemOrderDetailCreatedTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListItemOrderDetailCreatedTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 of the mapped array goes to the parent constructor, which holds it as
        // createdTimeText.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.createdTimeText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows the variable is not used here; an object of
        // the wrong type for id 21 fails the cast with ClassCastException.
        if (21 == variableId) {
            setModel((OrderDetailCreatedTimeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderDetailCreatedTimeViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the model property changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel arriving during this pass sets
            // a fresh bit for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderDetailCreatedTimeViewModel model = this.model;
        String createdTimeTextValue = null;
        // Mask 3 covers both bits: after only setModel the flags are 1, after only invalidateAll
        // they are 2, and either gives a nonzero result.
        if ((flags & 3L) != 0L && model != null) {
            createdTimeTextValue = model.getCreatedTime();
        }
        // The text is written even with a null model, so a stale time does not stay on screen
        // after the model is removed.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.createdTimeText, createdTimeTextValue);
        }
    }
}
