/*
 * Abstract binding for a shipping-address block with name, address, province/city/district, zip
 * code and phone TextViews. A subclass supplies all five and implements setModel for the
 * OrderDetailShippingViewModel kept in model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailShippingBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView addressText;
    public final TextView provinceCityDistrictText;
    public final TextView zipCodeText;
    public final TextView phoneText;

    protected OrderDetailShippingViewModel model;

    /**
     * All five are TextViews, so the compiler cannot catch a wrong order. It must match the order
     * of the field assignments below.
     */
    protected OrderDetailShippingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText, TextView addressText, TextView provinceCityDistrictText, TextView zipCodeText, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.addressText = addressText;
        this.provinceCityDistrictText = provinceCityDistrictText;
        this.zipCodeText = zipCodeText;
        this.phoneText = phoneText;
    }

    public abstract void setModel(OrderDetailShippingViewModel model);
}
