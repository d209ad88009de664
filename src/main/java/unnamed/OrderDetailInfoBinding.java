/*
 * Abstract binding for an order-detail name/value row. Subclasses pass both TextViews, name first,
 * to the constructor and implement setModel for the OrderDetailInfoViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailInfoBinding extends ViewDataBinding {
    public final TextView infoNameText;
    public final TextView infoValueText;

    /**
     * Only a subclass assigns this field; it stays null until then.
     */
    protected OrderDetailInfoViewModel model;

    protected OrderDetailInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView infoNameText, TextView infoValueText) {
        super(bindingComponent, root, localFieldCount);
        this.infoNameText = infoNameText;
        this.infoValueText = infoValueText;
    }

    public abstract void setModel(OrderDetailInfoViewModel model);
}
