/*
 * Binds a FacetItemModel and an ExpandableFacetItem presenter to an expandable facet row. Setters
 * record a dirty bit under the object lock and request a rebind. executeBindings takes and clears
 * those bits, then rebuilds the count and display strings when the model is dirty and the check
 * mark's visibility when the presenter is dirty. The arrow and divider are located by id only and
 * never written here.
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
import com.lordarix.mmandroid.filter.model.FacetItemModel;

public class FacetExpandableItemBindingImpl extends FacetExpandableItemBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_expanded, 4);
        // The arrow and divider sit in slots 4 and 5, found by id rather than by tag.
        sViewsWithIds.put(R.id.view_sub_expandable_divider, 5);
    }

    // 0x1: model, 0x2: presenter, 0x4: invalidate all
    private long mDirtyFlags = -1;

    public FacetExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, subtitle 1, title 2, check 3, arrow 4, divider 5, cast in that order
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FacetExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        // Only the tag-located views are cleared; the arrow and divider are left as found.
        this.rootLayout.setTag(null);
        this.checkView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Flags the invalidate-all bit so the first executeBindings() pass writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which both masks in executeBindings() include, so the next pass rewrites
     * every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first pass clears the 0x4 bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike the color row, the presenter id here is 44; other ids return false and leave the
        // state unchanged.
        if (34 == variableId) {
            setModel((FacetItemModel) variable);
        } else if (44 == variableId) {
            setPresenter((ExpandableFacetItem) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x1 under the lock executeBindings() uses, so a change made during a pass is kept for the next
     * one.
     */
    @Override
    public void setModel(FacetItemModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 34 hear of the new model before the rebind request.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ExpandableFacetItem presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 reaches the check mark through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear together under the lock, so a setter that runs during the pass sets
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacetItemModel model = this.model;
        java.lang.String modelFacetDisplay = null;
        ExpandableFacetItem presenter = this.presenter;

        int presenterSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelTitleModelCount = null;
        boolean presenterSelected = false;

        // A count of "3" gives "(3)"; a null model gives "(null)" through string concatenation and
        // a null display string.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                modelTitleModelCount = model.getCount();
                modelFacetDisplay = model.getFacetDisplay();
            }

            modelTitleModelCount = ("(" + modelTitleModelCount + ")");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no presenter the row is treated as not selected, so the check mark turns
            // INVISIBLE.
            if (presenter != null) {
                presenterSelected = presenter.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (presenterSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            presenterSelectedViewVISIBLEViewINVISIBLE = ((presenterSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkView.setVisibility(presenterSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Reversed from the color row: the title gets the parenthesized count and the subtitle
            // gets the display text.
            TextViewBindingAdapter.setText(this.titleView, modelTitleModelCount);
            TextViewBindingAdapter.setText(this.subtitleView, modelFacetDisplay);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never trigger a rebind.
        return false;
    }
}
