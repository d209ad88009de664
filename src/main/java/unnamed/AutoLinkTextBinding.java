/*
 * Binds a PcpCommentItemModel to a comment row, writing only the customer name into titleText;
 * commentText is mapped but receives no value here. setItem, or setVariable with id 49, stores the
 * item and sets bit 0x1. executeBindings later takes and clears the flags under the object lock,
 * and writes the title when the item changed or a full rebind is pending.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.AutoLinkTextView;

public class AutoLinkTextBinding extends AbstractAutoLinkTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The comment view is found by resource id into slot 2. The constructor reads slot 0 as the
     * root layout and slot 1 as the title, which is why 3 slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_comment, 2);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set at first, so hasPendingBindings() is already true before invalidateAll()
     * narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public AutoLinkTextBinding(DataBindingComponent bindingComponent, View root)
    {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutoLinkTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (AutoLinkTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the full-rebind bit 0x2. setItem adds 0x1, and both
            // bits fall inside the 0x3 mask in executeBindings().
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 49 returns false, telling the caller this binding has no such
        // variable.
        if (49 == variableId) {
            setItem((PcpCommentItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(PcpCommentItemModel item)
    {
        this.item = item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes the same field inside
            // it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setItem call during this pass keeps its
        // bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PcpCommentItemModel item = this.item;
        String itemCustomerName = null;

        // With a null item, titleText is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.customerName
                itemCustomerName = item.getCustomerName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemCustomerName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
