/*
 * Binds a single String to a layout made of one text view, which is also the root. mapBindings
 * fills one slot, and the base class stores it as label. setText, or setVariable with id 56,
 * stores the string and sets bit 0x1, while invalidateAll sets 0x2. executeBindings clears the
 * flags under a lock and, on either bit, writes the stored string into the label.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TextOnlyBinding extends TextOnlyBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts fully dirty, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The label is the root view, so its tag is cleared first and then set again by
        // setRootTag.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x2 forces the next executeBindings() to set the label even when setText was never called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a non-String value for id 56 throws ClassCastException.
        if (56 == variableId) {
            setText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null text is passed on as is, for instance before any setText call.
        java.lang.String text = this.text;


        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
