/*
 * Binds a FacetItemModel and a SizeFilterItem presenter to a secondary facet row. Setters set a
 * dirty bit under the object lock and request a rebind. executeBindings takes a snapshot of the
 * bits, clears them, and then updates only the views covered by the set bits: the text views for
 * the model and the icon for the presenter.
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

import com.lordarix.mmandroid.filter.model.FacetItemModel;

public class FacetItemSecondaryBindingImpl extends FacetItemSecondaryBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means all views are found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: model, 0x2: presenter, 0x4: invalidate all
    private long mDirtyFlags = -1;

    public FacetItemSecondaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots in the order root 0, subtitle 1, title 2, icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FacetItemSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears every tag read during mapping, since all four views were tag-located.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The presenter id here is 29; any other id returns false.
        if (34 == variableId) {
            setModel((FacetItemModel) variable);
        } else if (29 == variableId) {
            setPresenter((SizeFilterItem) variable);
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
        // Listeners for id 34 are told of the new model before the rebind request.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SizeFilterItem presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x2 drives the icon's visibility through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock lets a setter that runs during the pass mark its change for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacetItemModel model = this.model;
        java.lang.String modelSubtitle = null;
        SizeFilterItem presenter = this.presenter;

        int presenterSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelTitleModelCount = null;
        boolean presenterSelected = false;

        // Runs for 0x1 or 0x4. A count of "25" becomes "(25)"; a null model yields "(null)" and a
        // null subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                modelTitleModelCount = model.getCount();
                modelSubtitle = model.getFacetDisplay();
            }

            modelTitleModelCount = ("(" + modelTitleModelCount + ")");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (presenter != null) {
                // Without a presenter the row counts as not selected and the icon is hidden.
                presenterSelected = presenter.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (presenterSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // INVISIBLE keeps the icon's layout space while it is hidden.
            presenterSelectedViewVISIBLEViewINVISIBLE = ((presenterSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(presenterSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title shows the parenthesized count and the subtitle shows the display text.
            TextViewBindingAdapter.setText(this.titleView, modelTitleModelCount);
            TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
