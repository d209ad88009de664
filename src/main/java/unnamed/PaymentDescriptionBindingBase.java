/*
 * Holds the views of a description row, a description text, an SO-number text, a value text and a
 * background, together with the description model read by the subclass. The constructor forwards
 * the root and the field count to ViewDataBinding and keeps the references. setDescription is
 * implemented by the concrete binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PaymentDescriptionBindingBase extends ViewDataBinding {

    // views
    public final TextView descriptionText;
    public final TextView soNumberText;
    public final TextView valueText;
    public final View backgroundView;

    /**
     * Set by setDescription; it stays null until then.
     */
    protected PaymentDescriptionModel description;

    protected PaymentDescriptionBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                            TextView descriptionText, TextView soNumberText, TextView valueText,
                                            View backgroundView) {
        super(dataBindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.soNumberText = soNumberText;
        this.valueText = valueText;
        this.backgroundView = backgroundView;
    }

    public abstract void setDescription(PaymentDescriptionModel model);
}
