/*
 * Holds the views of a product row, the root, a product image view, an icon, the name and price
 * texts and a divider, plus the product model for a concrete binding to fill. The constructor
 * forwards the root and the field count to ViewDataBinding and keeps every view reference in a
 * final field. setProduct is left abstract.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ProductItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final NewMMImageView productImage;
    public final AppCompatImageView iconImage;
    public final TextView nameText;
    public final TextView priceText;
    public final View dividerView;

    /**
     * Written by the subclass's setProduct; it stays null until then.
     */
    protected ProductItemModel product;

    protected ProductItemBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, NewMMImageView productImage, AppCompatImageView iconImage,
                                     TextView nameText, TextView priceText, View dividerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dividerView = dividerView;
    }

    public abstract void setProduct(ProductItemModel product);
}
