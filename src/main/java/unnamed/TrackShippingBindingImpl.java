/*
 * Binds a TrackShippingHistoricalItemViewModel to one shipping history row: timeTextView shows
 * model.status, titleView shows model.time, and three dividers are shown or hidden by showDivider
 * and firstItem. setModel or invalidateAll sets dirty bits; executeBindings takes and clears them
 * under the lock and, when bit 0x1 or 0x2 is set, rewrites those five views from the model. A null
 * model gives null texts, the first divider gone, the second invisible and the third visible.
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

public class TrackShippingBindingImpl extends TrackShippingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding tag and are found by id in slots 6, 7 and 8.
        sViewsWithIds.put(R.id.iv_track_shipping_state, 6);
        sViewsWithIds.put(R.id.tv_track_shipping_time_text, 7);
        sViewsWithIds.put(R.id.tv_track_shipping_state_text, 8);
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public TrackShippingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: root 0, title 1, time 2, dividers 3 to 5, then the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrackShippingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes firstDividerView, slot 3 secondDividerView and slot 4 thirdDividerView.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.timeTextView.setTag(null);
        this.titleView.setTag(null);
        this.firstDividerView.setTag(null);
        this.secondDividerView.setTag(null);
        this.thirdDividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and bit 0x1 marks a new model.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the id setModel reports; any other id is refused with false.
        if (21 == variableId) {
            setModel((TrackShippingHistoricalItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(TrackShippingHistoricalItemViewModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock lets a setModel arriving mid-pass schedule
            // another pass.
            this.mDirtyFlags = 0;
        }
        java.lang.String modelTime = null;
        boolean modelShowDivider = false;
        java.lang.String modelStatus = null;
        boolean modelFirstItem = false;
        TrackShippingHistoricalItemViewModel model = this.model;
        int viewsModelShowDividerViewVISIBLEViewGONE = 0;
        int viewsModelShowDividerViewVISIBLEViewINVISIBLE = 0;
        int viewsModelFirstItemViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.showDivider
                    modelShowDivider = model.isShowDivider();
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.firstItem
                    modelFirstItem = model.isFirstItem();
                    // read model.time
                    modelTime = model.getTime();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelShowDivider) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelFirstItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read model.showDivider ? View.VISIBLE : View.GONE
                viewsModelShowDividerViewVISIBLEViewGONE = modelShowDivider ? View.VISIBLE : View.GONE;
                // read model.showDivider ? View.VISIBLE : View.INVISIBLE
                viewsModelShowDividerViewVISIBLEViewINVISIBLE = modelShowDivider ? View.VISIBLE : View.INVISIBLE;
                // read model.firstItem ? View.GONE : View.VISIBLE
                viewsModelFirstItemViewGONEViewVISIBLE = modelFirstItem ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeTextView, modelStatus);
            TextViewBindingAdapter.setText(this.titleView, modelTime);
            // Example: showDivider false and firstItem true make the first divider GONE, the
            // second INVISIBLE so it still takes up space, and the third GONE.
            this.firstDividerView.setVisibility(viewsModelShowDividerViewVISIBLEViewGONE);
            this.secondDividerView.setVisibility(viewsModelShowDividerViewVISIBLEViewINVISIBLE);
            this.thirdDividerView.setVisibility(viewsModelFirstItemViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Every case returns false; no observable fields are tracked.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    
}
