/*
 * Binds a payment-confirmation description row: the value text at index 1 receives the model's
 * value, while the description text, the background and the SO-number text are only mapped.
 * setDescription or setVariable stores the model in the base's description field, raises dirty bit
 * 1 and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * writes the value when either bit is set. Construction ends in invalidateAll, so the first pass
 * clears the value text if no model has been set.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class PaymentDescriptionBinding extends PaymentDescriptionBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // Index 2 is the description, 3 the background and 4 the SO-number text. The value at 1 is
        // bound in executeBindings().
        viewIds.put(R.id.tv_list_item_payment_confirmation_description, 2);
        viewIds.put(R.id.view_background_so_number, 3);
        viewIds.put(R.id.tv_list_item_payment_confirmation_so_number_text, 4);
    }


    public PaymentDescriptionBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills five slots: the root at 0, the tagged value text at 1, and slots 2 to
        // 4 through viewIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includedLayouts, viewIds));
    }

    private PaymentDescriptionBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The base expects the description, SO-number, value and background views in that order,
        // so the array is read as 2, 4, 1 and 3.
        super(dataBindingComponent, root, 0, (TextView) objects[2], (TextView) objects[4], (TextView) objects[1],
                (View) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);

        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone; mask 3 in executeBindings still catches it.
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
        // Only id 21 is handled; any other id returns false.
        if (21 == variableId) {
            setDescription((PaymentDescriptionModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDescription(PaymentDescriptionModel description) {
        this.description = description;
        synchronized (this) {
            // After a bind pass the flags are 0, so this makes them 1 and hasPendingBindings true.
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
        String value = null;
        // The model is read only when bit 1 or bit 2 is set; a null model writes null to the value
        // text.
        if ((flags & 3) != 0) {
            PaymentDescriptionModel description = this.description;
            if (description != null) {
                value = description.getValue();
            }
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        // The switch has only a default arm, so this always returns false, and no field change
        // triggers a rebind.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }


}
