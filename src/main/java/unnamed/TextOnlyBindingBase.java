/*
 * Abstract binding base that stores a text view as label and a protected String slot that
 * subclasses assign in setText; TextOnlyBinding reads that slot when it binds the label.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBindingBase extends ViewDataBinding {
    protected java.lang.String text;
    public abstract void setText(java.lang.String text);
    public final TextView label;
    protected TextOnlyBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
