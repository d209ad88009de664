/*
 * Declares a binding whose only variable is a text string; TextValueBindingImpl writes it into its
 * single text view.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextValueBinding extends ViewDataBinding {

    protected String text;

    protected TextValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);

}
