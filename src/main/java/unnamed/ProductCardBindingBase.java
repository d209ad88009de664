/*
 * Abstract base holding thirteen final view references for a layout, with a StoreHeaderModel slot
 * that a subclass fills through setData. The subclass locates the views and passes them to the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding before storing the views, so the fields are set before any subclass constructor
 * code reads them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ProductCardBindingBase extends ViewDataBinding {
    /**
     * Null until a subclass assigns it; ProductCardBinding3 sets it in setData and reads it in
     * executeBindings.
     */
    protected StoreHeaderModel data;
    public abstract void setData(StoreHeaderModel data);
    public final TextView title;
    public final AppCompatImageView image;
    public final AppCompatImageView badge;
    public final TextView price;
    public final AppCompatImageView icon;
    public final AppCompatImageView starIcon;
    public final AppCompatImageView shareIcon;
    public final LinearLayout container;
    public final TextView name;
    public final TextView rating;
    public final TextView discount;
    public final TextView originalPrice;
    public final TextView stock;
    /**
     * Which layout slot feeds each parameter is decided entirely by the subclass's argument order.
     */
    protected ProductCardBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , TextView title
            , AppCompatImageView image
            , AppCompatImageView badge
            , TextView price
            , AppCompatImageView icon
            , AppCompatImageView starIcon
            , AppCompatImageView shareIcon
            , LinearLayout container
            , TextView name
            , TextView rating
            , TextView discount
            , TextView originalPrice
            , TextView stock
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.badge = badge;
        this.price = price;
        this.icon = icon;
        this.starIcon = starIcon;
        this.shareIcon = shareIcon;
        this.container = container;
        this.name = name;
        this.rating = rating;
        this.discount = discount;
        this.originalPrice = originalPrice;
        this.stock = stock;
    }
}
