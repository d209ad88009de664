/*
 * Binds a SearchCityItemModel's name to the single text view of a ConstraintLayout-rooted layout
 * that also holds a separator view. mapBindings fills three slots: 0 the root, 1 the text view and
 * 2 the separator, found by id. setInfo, or setVariable with id 21, stores the model and sets bit
 * 0x1, while invalidateAll sets 0x2. executeBindings swaps the flags for zero under a lock and, on
 * either bit, writes the name into the text view, or null when no model is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class SeparatorTextBinding extends ViewTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_separator, 2);
    }
    public SeparatorTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeparatorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The separator is only located, never bound, so it gets no setTag(null). The container
        // and the text view are bound and have their tags cleared below.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value for id 21 that is not a SearchCityItemModel throws
        // ClassCastException from the cast.
        if (21 == variableId) {
            setInfo((SearchCityItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfo(SearchCityItemModel info) {
        this.info = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The local snapshot lets the pass test bits after mDirtyFlags is already zero, so a
        // setInfo made during binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        SearchCityItemModel info = this.info;


        if ((dirtyFlags & 0x3L) != 0) {



                    if (info != null) {
                        // read info.name
                        infoName = info.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, infoName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
