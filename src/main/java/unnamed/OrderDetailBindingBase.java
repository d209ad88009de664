/*
 * Abstract binding base that exposes a shipping-method TextView and a divider view. A subclass
 * passes both views to the constructor, which forwards localFieldCount to ViewDataBinding. The
 * subclass also implements setModel for the OrderDetailShippingMethodViewModel kept in model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailBindingBase extends ViewDataBinding {
    public final TextView shippingMethodText;
    /**
     * Typed as a plain View, so any view kind can serve as the divider.
     */
    public final View divider;

    protected OrderDetailShippingMethodViewModel model;

    protected OrderDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     TextView shippingMethodText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.shippingMethodText = shippingMethodText;
        this.divider = divider;
    }

    public abstract void setModel(OrderDetailShippingMethodViewModel model);
}
