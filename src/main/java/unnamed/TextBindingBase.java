/*
 * Abstract binding base with no variables; after handing setup to ViewDataBinding it only stores
 * the layout's one text view in a final public field.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView text;
    protected TextBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , TextView text
        ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
