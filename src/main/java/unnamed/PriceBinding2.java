/*
 * Declares the price and discount text views and the variant model slot that PriceBindingImpl2
 * fills in and binds; the strike overlay stays private to the implementation.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PriceBinding2 extends ViewDataBinding {

    public final TextView priceView;
    public final TextView discountView;
    /**
     * Last model given to setModel; read only during executeBindings.
     */
    protected PdpVariantViewModel model;

    protected PriceBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView priceView
        , TextView discountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.discountView = discountView;
    }

    public abstract void setModel(PdpVariantViewModel model);

}
