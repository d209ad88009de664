/*
 * Shows a seller name and an item count from a seller view model in two TextViews under a root
 * LinearLayout. setModel or setVariable with id 21 stores the model and sets bit 0; invalidateAll
 * sets bit 1. When either bit is set, executeBindings copies getSeller() and getItemCount() into
 * sellerText and itemCountText. Both views receive null when no model is set.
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

public class ListItemOrderDetailSellerBinding extends OrderDetailSellerBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Every bit is set at the start, so the first pass rebinds whatever model is present at that
     * moment.
     */
    private long mDirtyFlags = -1L;

    public ListItemOrderDetailSellerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, sellerText at 1, itemCountText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemOrderDetailSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.sellerText.setTag(null);
        // Clears the binding tags left by mapping so the views no longer carry them.
        this.itemCountText.setTag(null);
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
        // Accepts id 21 only; the cast to OrderDetailSellerViewModel throws for any other object
        // type.
        if (21 == variableId) {
            setModel((OrderDetailSellerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderDetailSellerViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The model change is announced with id 21 before the rebind is scheduled.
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
            flags = mDirtyFlags;
            // The flags are copied and reset in one locked step, so a setModel from another thread
            // is seen either now or on the next pass.
            mDirtyFlags = 0L;
        }
        OrderDetailSellerViewModel model = this.model;
        String sellerTextValue = null;
        String itemCountTextValue = null;
        // getItemCount() already returns a String, so it is written as-is with no formatting here.
        if ((flags & 3L) != 0L && model != null) {
            sellerTextValue = model.getSeller();
            itemCountTextValue = model.getItemCount();
        }
        // A null model still reaches this block when bits are set, so both views get null and show
        // no stale seller.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.sellerText, sellerTextValue);
            TextViewBindingAdapter.setText(this.itemCountText, itemCountTextValue);
        }
    }
}
