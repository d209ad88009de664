/*
 * Abstract binding for a created-time row. The subclass passes its TextView to the constructor,
 * which forwards localFieldCount to ViewDataBinding, and implements setModel for the
 * OrderDetailCreatedTimeViewModel kept in model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrderDetailCreatedTimeBinding extends ViewDataBinding {
    public final TextView createdTimeText;

    protected OrderDetailCreatedTimeViewModel model;

    protected OrderDetailCreatedTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView createdTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.createdTimeText = createdTimeText;
    }

    public abstract void setModel(OrderDetailCreatedTimeViewModel model);
}
