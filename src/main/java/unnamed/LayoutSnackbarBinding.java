/*
 * A data binding for a snackbar layout: a LinearLayout root and one message TextView. The
 * constructor maps both views and schedules an initial rebind. The layout has no variables or
 * observed fields, so setVariable refuses every id and executeBindings only clears the dirty
 * flags. Callers set text through messageText themselves.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lordarix.mmandroid.R;

public class LayoutSnackbarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The message view gets slot 1. The root takes slot 0.
        sViewsWithIds.put(R.id.snackbar_message_text, 1);
    }

    public final TextView messageText;
    private long mDirtyFlags = -1L;

    public LayoutSnackbarBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, one each for the root and the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutSnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit. It just marks a full pass as pending.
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
        // false tells the caller that no variable matched.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Nothing is bound, so resetting the flags only makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
