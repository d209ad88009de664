/*
 * Shows one filter row: a FilterItemModel's name goes into the title view and its value into the
 * description view, which is hidden when the value is an empty string. setModel() and
 * setVariable() store the model, set dirty bit 0x1 and request a rebind, while invalidateAll()
 * sets 0x2. executeBindings() swaps the flags for zero under the lock and derives the texts and
 * the description's visibility in one block. It then applies all three to the views together.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

public class FilterItemBinding extends FilterItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow and the item view are found by id at slots 3 and 4; slots 1 and 2, title and
        // description, come from binding tags.
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.view_filter_item, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FilterItemBindingBase: arrow, title, description, item view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Only the tag-located views are cleared; the arrow and the item view keep theirs.
        this.descriptionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which alone still triggers the rebind in executeBindings().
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 51 is accepted, the same id setModel() passes to notifyPropertyChanged; other
        // ids return false.
        if (51 == variableId) {
            setModel((com.lordarix.mmandroid.filter.model.FilterItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(com.lordarix.mmandroid.filter.model.FilterItemModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the model is read means a setModel() during this pass re-marks the
            // binding and schedules another pass.
            mDirtyFlags = 0;
        }
        int descriptionViewAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        java.lang.String modelFilterValue = null;
        java.lang.String modelFilterName = null;
        boolean modelFilterValueIsEmpty = false;
        // The model is read into a local once, so the whole pass works on one instance.
        com.lordarix.mmandroid.filter.model.FilterItemModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so both setText calls receive null and
                // the description stays visible.
                if (model != null) {
                    // read model.filterValue
                    modelFilterValue = model.getFilterValue();
                    // read model.filterName
                    modelFilterName = model.getFilterName();
                }


                // a null value counts as not empty
                if (modelFilterValue != null) {
                    // read model.filterValue.isEmpty()
                    modelFilterValueIsEmpty = modelFilterValue.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelFilterValueIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.filterValue.isEmpty() ? View.GONE : View.VISIBLE
                descriptionViewAndroidVisibilityGoneAndroidVisibilityVisible = ((modelFilterValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: filterValue "" makes isEmpty true, so the description gets "" and GONE;
        // filterValue "Red" gives text "Red" and VISIBLE. Text and visibility are set in the same
        // pass, so they always come from the same model.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, modelFilterName);
            TextViewBindingAdapter.setText(this.descriptionView, modelFilterValue);
            this.descriptionView.setVisibility(descriptionViewAndroidVisibilityGoneAndroidVisibilityVisible);
        }
    }
    /**
     * No observable fields are registered with the base, so there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
