/*
 * Holds the views of an order-list row and the order item model for a concrete binding to fill.
 * The constructor hands the root and the local field count to ViewDataBinding and keeps the given
 * view references in final fields. Subclasses implement setModel and read the model in their bind
 * pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class OrderListItemBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView arrowImage;
    public final TextView titleText;
    public final TextView orderNumberText;
    public final TextView subtitleText;
    public final View dividerView;

    /**
     * Written by setModel in the subclass; it stays null until a model is set.
     */
    protected OrderListItemModel model;

    protected OrderListItemBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                       AppCompatImageView arrowImage, TextView titleText, TextView orderNumberText,
                                       TextView subtitleText, View dividerView) {
        super(dataBindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.orderNumberText = orderNumberText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    public abstract void setModel(OrderListItemModel model);
}
