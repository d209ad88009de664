/*
 * Binds one TextView to a ProfileMenuItem's observable text and color. setItem stores the item and
 * asks for a rebind. executeBindings reads both observables and registers them as local fields 0
 * and 1, so a later change to either comes back through onFieldChange. It then writes the text and
 * the resolved color into the view. A field change sets its own bit and returns true, which leads
 * to another pass that reapplies both values.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

public class ListItemAccountSpaceBinding extends ViewDataBinding {

    private final TextView textView;
    private ProfileMenuItem mItem;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first binding pass
     * has run.
     */
    private long mDirtyFlags = -1L;

    public ListItemAccountSpaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListItemAccountSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the registration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(ProfileMenuItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // localFieldId 0 is the text observable and 1 the color observable, so this sets bit 0
            // or bit 1 (value 1 or 2).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ProfileMenuItem item = mItem;
        // With no item the views keep whatever they last showed, and nothing is registered for
        // change tracking.
        if (item == null) {
            return;
        }
        ObservableField<String> text = item.getText();
        ObservableInt color = item.getColor();
        updateRegistration(0, text);
        updateRegistration(1, color);
        textView.setText(text.get());
        // color.get() is treated as a color resource id and resolved against the view's context
        // before being applied.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color.get()));
    }
}
