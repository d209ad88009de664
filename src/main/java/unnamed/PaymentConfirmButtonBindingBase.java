/*
 * Holds the root layout and the button text of a confirm-button layout, plus the button model set
 * by the subclass. The constructor forwards the root and the field count to ViewDataBinding and
 * keeps both view references. setConfirmButton is left abstract.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public abstract class PaymentConfirmButtonBindingBase extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView confirmButtonText;

    /**
     * Written by setConfirmButton; it stays null until then.
     */
    protected ButtonViewModel model;

    protected PaymentConfirmButtonBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                              ConstraintLayout rootLayout, TextView confirmButtonText) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.confirmButtonText = confirmButtonText;
    }

    public abstract void setConfirmButton(ButtonViewModel model);
}
