/*
 * Declares the binding contract for a product card layout: eight view references fixed at
 * construction, plus a protected GridListItemViewModel2 field that subclasses fill from
 * setViewModel and read when binding. The base class only stores what it is given; all view
 * updates happen in the implementation.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ProductCardBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel runs; the implementation treats null as empty texts, a hidden
     * discount and the outline wishlist icon.
     */
    protected GridListItemViewModel2 mViewModel;

    public final TextView brandText;
    public final TextView discountText;
    public final NewMMImageView productImage;
    public final ImageView wishlistIcon;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView nameText;
    public final RelativeLayout emptyStockLayout;

    protected ProductCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 TextView brandText, TextView discountText, NewMMImageView productImage,
                                 ImageView wishlistIcon, TextView priceText, TextView originalPriceText,
                                 TextView nameText, RelativeLayout emptyStockLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandText = brandText;
        this.discountText = discountText;
        this.productImage = productImage;
        this.wishlistIcon = wishlistIcon;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.nameText = nameText;
        this.emptyStockLayout = emptyStockLayout;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setViewModel(GridListItemViewModel2 viewModel);
}
