/*
 * Abstract base that only stores a root ConstraintLayout and a RecyclerView, handed in by a
 * subclass once ViewDataBinding is built. It declares no bound variable, so nothing here writes to
 * either view.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    
        public final ConstraintLayout rootLayout;
    
        public final RecyclerView recyclerView;
    
    
    protected RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        }
}
