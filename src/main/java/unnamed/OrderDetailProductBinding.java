/*
 * Abstract binding for an ordered-product row, exposing an image, four TextViews and an order
 * button. A subclass supplies all six views through the constructor and implements setModel for
 * the OrderDetailProductViewModel kept in model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OrderDetailProductBinding extends ViewDataBinding {
    public final ImageView productImage;
    public final TextView brandText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final Button orderButton;

    protected OrderDetailProductViewModel model;

    /**
     * Order matters: brand, title, price and quantity are all TextViews, so swapping two still
     * compiles but shows text in the wrong place.
     */
    protected OrderDetailProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView productImage, TextView brandText, TextView titleText, TextView priceText, TextView quantityText, Button orderButton) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.brandText = brandText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.orderButton = orderButton;
    }

    public abstract void setModel(OrderDetailProductViewModel model);
}
