/*
 * Binds a payment-confirmation amount row, putting the model's amount into the text at index 1,
 * while the title and the line are only mapped. setAmount or setVariable stores the model, raises
 * dirty bit 1 and asks for a rebind. executeBindings swaps the flags to zero under the lock and
 * then writes the amount once. The constructor's invalidateAll gives the first pass bit 2, so the
 * text is written, as null, before any model is set.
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

public class PaymentAmountBinding extends PaymentAmountBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // The title and the line take indexes 2 and 3. The amount text at 1 is bound in executeBindings() and
        // needs no entry.
        viewIds.put(R.id.tv_list_item_payment_confirmation_amount_title, 2);
        viewIds.put(R.id.view_list_item_payment_confirmation_amount_line, 3);
    }


    public PaymentAmountBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four-slot array from mapBindings: the root at 0, the tagged amount text at 1, and the
        // title and the line at 2 and 3.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIds));
    }

    private PaymentAmountBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The base takes the title first, so objects[2] is passed before objects[1].
        super(dataBindingComponent, root, 0, (TextView) objects[2], (TextView) objects[1], (View) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);

        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1. This causes no harm, because mask 3 sends both
            // bits through the same writes.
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
        // Accepts id 21 only; any other id returns false.
        if (21 == variableId) {
            setAmount((AmountModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAmount(AmountModel model) {
        this.model = model;
        synchronized (this) {
            // For example, a value of 0 left by a bind pass becomes 1 here, so hasPendingBindings
            // turns true.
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
        String amount = null;
        // The model is read only when a bit is set. A null model keeps amount null, and the text
        // is cleared.
        if ((flags & 3) != 0) {
            AmountModel model = this.model;
            if (model != null) {
                amount = model.getAmount();
            }
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        return false;
    }


}
