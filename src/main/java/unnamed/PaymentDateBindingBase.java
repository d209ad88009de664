/*
 * Holds the views of a date row, an icon, a title, a date text and a line, together with the date
 * model that the subclass reads. The constructor passes the root and the field count to
 * ViewDataBinding and keeps the references. setDate is implemented by the concrete binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class PaymentDateBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView dateText;
    public final View lineView;

    /**
     * Set by setDate; it stays null until one is given.
     */
    protected DateViewModel model;

    protected PaymentDateBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                     AppCompatImageView iconImage, TextView titleText, TextView dateText, View lineView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.lineView = lineView;
    }

    public abstract void setDate(DateViewModel viewModel);
}
