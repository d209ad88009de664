/*
 * Binds a payment-confirmation date row, writing the model's date into the text at index 1, while
 * the title, the line and the icon are only mapped. setDate or setVariable stores the model, sets
 * dirty bit 1 and requests a rebind. executeBindings takes and zeroes the flags under the lock,
 * then writes the date when either bit is set. The initial invalidateAll makes the first pass
 * write a null date before any model is set.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class PaymentDateBinding extends PaymentDateBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // Indexes 2 to 4 hold the title, the line and the icon. The date text at 1 is bound in
        // executeBindings().
        viewIds.put(R.id.tv_list_item_payment_confirmation_date_title, 2);
        viewIds.put(R.id.view_list_item_payment_confirmation_date_line, 3);
        viewIds.put(R.id.iv_list_item_payment_confirmation_to_bank_arrow, 4);
    }


    public PaymentDateBinding(DataBindingComponent dataBindingComponent, View root) {
        // Five slots: the root at 0, the tagged date text at 1, then the three views from viewIds
        // at 2 to 4.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includedLayouts, viewIds));
    }

    private PaymentDateBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The arguments follow the base's order: the icon from 4, the title from 2, the date from
        // 1 and the line from 3.
        super(dataBindingComponent, root, 0, (AppCompatImageView) objects[4], (TextView) objects[2], (TextView) objects[1],
                (View) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);

        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the flags; setDate later ORs in bit 1, giving 3.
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
        // Id 21 selects the model; any other id returns false.
        if (21 == variableId) {
            setDate((DateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDate(DateViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            // ORed under the same lock that executeBindings uses, so a change made during a pass
            // is either taken by that pass or left for the next one.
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
        String date = null;
        // With a null model the date stays null, and setText clears the view.
        if ((flags & 3) != 0) {
            DateViewModel viewModel = this.model;
            if (viewModel != null) {
                date = viewModel.getDate();
            }
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        return false;
    }


}
