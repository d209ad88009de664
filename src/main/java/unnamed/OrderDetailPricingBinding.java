/*
 * Abstract binding for an order-detail title/price row. Subclasses pass both TextViews, title
 * first, and implement setModel for the OrderDetailPricingViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailPricingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView priceText;

    /**
     * Only a subclass assigns this field; it stays null until then.
     */
    protected OrderDetailPricingViewModel model;

    protected OrderDetailPricingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
    }

    public abstract void setModel(OrderDetailPricingViewModel model);
}
