/*
 * Binds an order-list row to an order item model, filling the title, order-number and subtitle
 * texts from it, while the arrow and divider are only mapped. setModel or setVariable stores the
 * model, sets dirty bit 1 and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock, builds the order-number label and writes all three texts together. Construction
 * ends with invalidateAll, so the first pass runs with bit 2 even when no model has been set.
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

public class OrderListItemBinding extends OrderListItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        // The arrow and divider take indexes 4 and 5. Indexes 1 to 3 are the texts bound in executeBindings()
        // and have no entry here.
        viewIds.put(R.id.iv_arrow_order_list_item, 4);
        viewIds.put(R.id.view_order_list_item, 5);
    }


    public OrderListItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array has six slots: 0 is the root, 1 to 3 are the tagged texts, and 4 and 5 are the
        // arrow and the divider found through viewIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, includedLayouts, viewIds));
    }

    private OrderListItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The base's argument order differs from the array order: index 2 is the title, 1 the
        // order number and 3 the subtitle.
        super(dataBindingComponent, root, 0, (AppCompatImageView) objects[4], (TextView) objects[2], (TextView) objects[1],
                (TextView) objects[3], (View) objects[5]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.orderNumberText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll(); // invalidate all
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 alone; executeBindings treats 2 and 3 alike through
            // mask 3.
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
        // Id 21 is the only variable; any other id returns false.
        if (21 == variableId) {
            setModel((OrderListItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderListItemModel model) {
        this.model = model;
        synchronized (this) {
            // For example, after invalidateAll has set 2, this makes 3, and the next pass still
            // runs only once.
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
        String subtitle = null;
        String title = null;
        String orderNumber = null;
        String orderNumberLabel = null;
        OrderListItemModel model = this.model;
        if ((flags & 3) != 0) {
            if (model != null) {
                title = model.getTitle();
                subtitle = model.getSubtitle();
                orderNumber = model.getOrderNumber();
            }
            // The label is built even without a model, so a null order number turns into the text
            // "Pesanan #null"; an order number "A1" gives "Pesanan #A1".
            orderNumberLabel = "Pesanan #" + orderNumber;
        }
        if ((flags & 3) != 0) {
            // All three setters run together, so a null title or subtitle clears that view.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumberLabel);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        return false;
    }


}
