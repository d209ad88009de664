/*
 * Holds the views of an amount row, a title, an amount text and a line, together with the amount
 * model that the concrete binding reads. The constructor forwards the root and the field count to
 * ViewDataBinding and keeps the references. setAmount is implemented by the subclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PaymentAmountBindingBase extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final TextView amountText;
    public final View lineView;

    /**
     * Assigned by setAmount; it stays null until one is given.
     */
    protected AmountModel model;

    protected PaymentAmountBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                       TextView titleText, TextView amountText, View lineView) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.lineView = lineView;
    }

    public abstract void setAmount(AmountModel model);
}
