package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ShoppingBagSellerBinding extends ViewDataBinding {
    public final TextView sellerText;

    protected ShoppingBagSellerItemViewModel model;

    protected ShoppingBagSellerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView sellerText) {
        super(bindingComponent, root, localFieldCount);
        this.sellerText = sellerText;
    }

    public abstract void setModel(ShoppingBagSellerItemViewModel model);
}
