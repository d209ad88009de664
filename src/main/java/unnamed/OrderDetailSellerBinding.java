/*
 * Abstract binding for the seller header of an order, showing the seller name and an item count.
 * Subclasses implement setModel for the OrderDetailSellerViewModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailSellerBinding extends ViewDataBinding {
    public final TextView sellerText;
    public final TextView itemCountText;

    protected OrderDetailSellerViewModel model;

    /**
     * Both arguments are TextViews, so sellerText must come before itemCountText.
     */
    protected OrderDetailSellerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView sellerText, TextView itemCountText) {
        super(bindingComponent, root, localFieldCount);
        this.sellerText = sellerText;
        this.itemCountText = itemCountText;
    }

    public abstract void setModel(OrderDetailSellerViewModel model);
}
