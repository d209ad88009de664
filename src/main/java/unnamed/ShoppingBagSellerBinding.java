/*
 * Abstract data binding that holds a seller TextView; a concrete subclass receives its
 * ShoppingBagSellerItemViewModel through setModel and keeps it in the protected mViewModel field.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ShoppingBagSellerBinding extends ViewDataBinding {

    public final TextView sellerText;
    protected ShoppingBagSellerItemViewModel mViewModel;

    protected ShoppingBagSellerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView sellerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerText = sellerText;
    }

    public abstract void setModel(ShoppingBagSellerItemViewModel model);

}
