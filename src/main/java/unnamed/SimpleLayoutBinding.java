package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class SimpleLayoutBinding extends SimpleLayoutBindingBase {
    private static final ViewDataBinding.b includedLayouts =
            null;
    /**
     * With no id map and a count of 1, objects holds only the root at index 0.
     */
    private static final SparseIntArray viewIds = null;

    // non-zero while a rebind is pending
    private long dirtyFlags = -1;

    public SimpleLayoutBinding(unnamed.e dataBindingComponent, View root) {
        this(dataBindingComponent, root, a(dataBindingComponent, root, 1, includedLayouts, viewIds));
    }

    private SimpleLayoutBinding(unnamed.e dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
        a(root);
        d(); // invalidate all
    }

    @Override
    public void d() {
        synchronized (this) {
            // A single bit is enough because there is no model. e() treats any non-zero value as
            // pending.
            dirtyFlags = 1;
        }
        h();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the pending flag, since the layout has nothing to bind.
     */
    @Override
    public void c() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
    }

    /**
     * No variable ids are handled, so every id returns false.
     */
    @Override
    public boolean a(int variableId, Object o, int i) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }


}
