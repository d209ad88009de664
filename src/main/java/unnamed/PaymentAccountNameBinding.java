/*
 * Binds a payment-confirmation account-name row: the editable input at index 1 receives the
 * account name from the model, while the title and the line are only mapped. setAccountName or
 * setVariable stores the model, sets dirty bit 1 and requests a rebind. executeBindings reads and
 * clears the flags under the lock and pushes the text into the input. Because setText is used,
 * each bind pass replaces the input's current text with the model's value, or empties it when the
 * model is null.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class PaymentAccountNameBinding extends PaymentAccountNameBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.tv_list_item_payment_confirmation_account_name_title, 2);
        viewIds.put(R.id.view_list_item_payment_confirmation_account_name_line, 3);
    }


    public PaymentAccountNameBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four slots: 0 is the root, 1 the tagged input, and 2 and 3 the title and the line found
        // through viewIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIds));
    }

    private PaymentAccountNameBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // objects[1] is cast to EditText, so the view at that slot must be an EditText, or the
        // constructor throws ClassCastException.
        super(dataBindingComponent, root, 0, (EditText) objects[1], (TextView) objects[2], (View) objects[3]);
        // Tags are cleared only on the input, which executeBindings() writes, and on the root.
        this.accountNameInput.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; a later setAccountName ORs in bit 1.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 21 maps to the model; any other id returns false.
        if (21 == variableId) {
            setAccountName((AccountNameModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAccountName(AccountNameModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String accountName = null;
        AccountNameModel model = this.model;
        // Either bit leads to the model read. A null model leaves the name null, so the input is
        // emptied.
        if ((flags & 3) != 0 && model != null) {
            accountName = model.getAccountName();
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.accountNameInput, accountName);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        // The switch has only a default arm, so every field change reports false and never
        // triggers a rebind.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }


}
