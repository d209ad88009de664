/*
 * Abstract base for a binding that holds a PickerItemViewModel as headerData; subclasses supply
 * setHeaderData() and any handling of views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class HeaderBinding extends ViewDataBinding {
    // variables
    protected PickerItemViewModel headerData;


    protected HeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);

    }



    public abstract void setHeaderData(PickerItemViewModel headerData);

}
