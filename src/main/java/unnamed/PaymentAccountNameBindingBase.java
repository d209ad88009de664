/*
 * Holds the views of an account-name row, an input plus a title and a line, together with the
 * account-name model read by the concrete binding. The constructor passes the root and the field
 * count to ViewDataBinding and stores the view references. setAccountName is left to the subclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class PaymentAccountNameBindingBase extends ViewDataBinding {

    // views
    public final EditText accountNameInput;
    public final TextView titleText;
    public final View lineView;

    /**
     * Set by setAccountName; it stays null until then.
     */
    protected AccountNameModel model;

    protected PaymentAccountNameBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                            EditText accountNameInput, TextView titleText, View lineView) {
        super(dataBindingComponent, root, localFieldCount);
        this.accountNameInput = accountNameInput;
        this.titleText = titleText;
        this.lineView = lineView;
    }

    public abstract void setAccountName(AccountNameModel model);
}
