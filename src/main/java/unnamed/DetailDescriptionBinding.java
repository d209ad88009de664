/*
 * Binds a three-view layout whose root is a ConstraintLayout and whose two text views are found by
 * id, then handed to the AbstractCommentTextBinding superclass. It observes no fields and accepts
 * no variable through setVariable(). A pass of executeBindings() therefore only clears the dirty
 * flags and writes nothing to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.AutoLinkTextView;

public class DetailDescriptionBinding extends AbstractCommentTextBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the bindings array from mapBindings are filled through these ids: slot
        // 1 is passed on as the TextView, slot 2 as the AutoLinkTextView.
        sViewsWithIds.put(R.id.tv_detail, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public DetailDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: slot 0 is the root layout and slots 1 and 2 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private DetailDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AutoLinkTextView) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so an item can only be set through setItem().
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(PdpDetailItemModel item) {
        // Only stores the item: no dirty bit is set and no rebind is requested, so neither
        // hasPendingBindings() nor the views change.
        this.item = item;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
