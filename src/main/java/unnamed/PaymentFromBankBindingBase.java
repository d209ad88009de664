/*
 * Holds the views of a source-bank row, an icon, a title, a bank-name text and a line, together
 * with the bank model that the subclass reads. The constructor forwards the root and the field
 * count to ViewDataBinding and keeps the references. setFromBank is left to the concrete binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class PaymentFromBankBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView fromBankText;
    public final View lineView;

    /**
     * Assigned by setFromBank; it stays null until then.
     */
    protected FromBankViewModel model;

    protected PaymentFromBankBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                         AppCompatImageView iconImage, TextView titleText, TextView fromBankText,
                                         View lineView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.fromBankText = fromBankText;
        this.lineView = lineView;
    }

    public abstract void setFromBank(FromBankViewModel viewModel);
}
