/*
 * Base binding for a layout holding a single TextView, with a ToBankTitleViewModel slot in model.
 * A subclass such as BankTitleBinding passes the mapped view to the constructor and implements
 * setModel.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTextViewBinding extends ViewDataBinding {
    public final TextView textView;

    protected ToBankTitleViewModel model;

    protected AbstractTextViewBinding(
            DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setModel(ToBankTitleViewModel model);

}
