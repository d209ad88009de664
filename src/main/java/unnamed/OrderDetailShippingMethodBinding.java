/*
 * Binds a three-view layout to a shipping-method view model. The shipping-method text at index 1
 * gets the model's shipping method, while the root and the divider at index 2 are only mapped.
 * setModel or setVariable stores the model, marks bit 1 dirty and asks for a rebind.
 * executeBindings later takes and clears the flags under the instance lock, then writes the text
 * when either bit is set. The constructor ends with invalidateAll, so the first pass writes the
 * text even before any model arrives, and the value it writes then is null.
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

public class OrderDetailShippingMethodBinding extends OrderDetailBindingBase {
    /**
     * A null value means this layout includes no other layouts, so mapBindings only resolves views
     * by tag and through the id table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
            null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    // bit 1: model changed, bit 2: full rebind requested
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.view_order_detail_pricing_shipping_method_divider, 2);
    }


    public OrderDetailShippingMethodBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a three-slot array: index 0 is the root, 1 is the tagged
        // shipping-method text and 2 is the divider, found by its id in viewIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIds));
    }

    private OrderDetailShippingMethodBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (TextView) objects[1], (View) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Tags are cleared only on the root and on the text that executeBindings() writes. The divider keeps its
        // tag.
        this.rootLayout.setTag(null);
        this.shippingMethodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so a pending bit 1 is folded
            // into bit 2, which executeBindings treats the same way.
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
        // Only id 21 is handled; any other id returns false and leaves the model untouched.
        if (21 == variableId) {
            setModel((OrderDetailShippingMethodViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderDetailShippingMethodViewModel model) {
        this.model = model;
        synchronized (this) {
            // ORed under the lock so that a full-rebind bit already set is kept; for example, 2 |
            // 1 gives 3.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = null;
        OrderDetailShippingMethodViewModel model = this.model;
        // Mask 3 covers both bits, so a model change and a full rebind take the same path. A null
        // model leaves the text null, and the view is cleared.
        if(((flags & 3) != 0L) && model != null) {
            text = model.getShippingMethod();
        }
        if ((flags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.shippingMethodText, text);
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object o, int i) {
        return false;
    }



}
