/*
 * Holds the views of a time row, an icon, a title, a time text and a line, together with the time
 * model that the subclass reads. The constructor passes the root and the field count to
 * ViewDataBinding and keeps the references. setTime is implemented by the concrete binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class PaymentTimeBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView timeText;
    public final View lineView;

    /**
     * Set by setTime; it stays null until then.
     */
    protected PaymentTimeModel model;

    protected PaymentTimeBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                     AppCompatImageView iconImage, TextView titleText, TextView timeText, View lineView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.lineView = lineView;
    }

    public abstract void setTime(PaymentTimeModel model);
}
