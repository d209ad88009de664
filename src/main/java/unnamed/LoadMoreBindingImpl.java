package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

public class LoadMoreBindingImpl extends LoadMoreBinding {

    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by id and placed in slot 1. Slot 0 is the root, which is also
        // exposed as container.
        sViewsWithIds.put(R.id.loadmoreProgressBar, 1);
    }

    public LoadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the progress bar.
        this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        a(root);
        d();
    }
    public void d() {
        synchronized(this) {
            // 0x1 is the only flag. Since c() binds nothing, the pass only clears it.
            dirtyFlags = 0x1L;
        }
        h();
    }
    public boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean a(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void c() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. Nothing is bound, so the copied value goes unused.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
