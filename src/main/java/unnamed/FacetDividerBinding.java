/*
 * Holds the divider view of a divider row as a public final field, set once in the constructor; no
 * variables are declared or bound.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FacetDividerBinding extends ViewDataBinding {
    public final View dividerView;

    protected FacetDividerBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
    }
}
