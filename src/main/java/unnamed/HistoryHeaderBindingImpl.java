/*
 * Binds a header layout that has no variables and no observables, so it only locates its views and
 * runs empty binding passes. The views are found by id through sViewsWithIds and placed in a
 * five-slot array whose index 0 is the root ConstraintLayout. invalidateAll and executeBindings
 * keep the usual dirty-flag cycle, but a pass only clears the flag.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

public class HistoryHeaderBindingImpl extends HistoryHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: the wrapper at 1, the title at 2,
        // the delete-history button at 3 and the list at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapperHeader, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnDeleteHistory, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    private final android.support.constraint.ConstraintLayout container2;

    public HistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass fields take slots by position. titleView gets slot 3, which is the
     * delete-history button, subtitleView gets slot 2, recyclerView gets slot 4 and container gets
     * slot 1.
     */
    private HistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout tracks no observable fields, so onFieldChange(int, Object, int) has nothing
        // to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Only the root has its tag cleared, because the other four views were found by id.
        this.container2 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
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
