/*
 * Wraps a rating and review row: a root LinearLayout and two TextViews located by id, for
 * shipping-check text and rating text. setModel or setVariable with id 21 stores the model, marks
 * bit 0, notifies listeners and requests a rebind. executeBindings only clears the flags and
 * writes nothing. The two views therefore show whatever the layout or other code puts there.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lordarix.mmandroid.R;

public class ListItemOrderDetailRatingReviewBinding extends OrderDetailRatingReviewBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_rating_review_check_shipping_text, 1);
        // Both text views are looked up by these ids and placed at slots 1 and 2, which the
        // constructor passes to the parent in that order.
        sViewsWithIds.put(R.id.order_detail_rating_review_rating_text, 2);
    }

    private long mDirtyFlags = -1L;

    public ListItemOrderDetailRatingReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListItemOrderDetailRatingReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root's tag is cleared; the two text views were found by id, not by a binding
        // tag.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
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
        // Id 21 routes to setModel; any other id returns false.
        if (21 == variableId) {
            setModel((OrderDetailRatingReviewViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderDetailRatingReviewViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners see the change under id 21 even though executeBindings does not read the
        // model.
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
            // The flags are reset so hasPendingBindings turns false after each pass.
            mDirtyFlags = 0L;
        }
    }
}
