/*
 * Holds the root ConstraintLayout of a layout with no bound values. The constructor passes the
 * root view and the field count to ViewDataBinding and keeps the layout reference in a final field
 * for the concrete binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public abstract class SimpleLayoutBindingBase extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;

    protected SimpleLayoutBindingBase(DataBindingComponent dataBindingComponent, View root, int localFieldCount,
                                      ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
