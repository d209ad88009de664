/*
 * Binds a ProductReviewStarModel to a review star row: the progress bar gets model.percentage,
 * percentView gets model.id, and starTextView gets the default_star_percent string formatted with
 * the percentage. setModel or invalidateAll sets dirty bits; executeBindings takes and clears them
 * under the lock and rewrites all three views when bit 0x1 or 0x2 is set. A null model gives
 * progress 0, a null id text, and the string formatted with 0.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class ProgressStarBindingImpl extends ProgressStarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The star icon has no binding tag, so it is found by id and placed in slot 4.
        sViewsWithIds.put(R.id.iv_star, 4);
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public ProgressStarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, percentView 1, progressBar 2, starTextView 3, star icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgressStarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the tags mapBindings used to find these views; the icon, found by id, keeps its
        // tag.
        this.progressBar.setTag(null);
        this.percentView.setTag(null);
        this.starTextView.setTag(null);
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
        // 19 is the id setModel reports; other ids are refused with false.
        if (19 == variableId) {
            setModel((ProductReviewStarModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(ProductReviewStarModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        java.lang.String modelId = null;
        java.lang.String starTextViewAndroidStringDefaultStarPercentModelPercentage = null;
        int modelPercentage = 0;
        ProductReviewStarModel model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.id
                    modelId = model.getId();
                    // read model.percentage
                    modelPercentage = model.getPercentage();
                }


                // read starTextView.getResources().getString(R.string.default_star_percent, modelPercentage)
                starTextViewAndroidStringDefaultStarPercentModelPercentage = starTextView.getResources().getString(R.string.default_star_percent, modelPercentage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The percentage goes to setProgress unchanged, so it only fills the bar as intended
            // when it matches the bar's configured maximum.
            this.progressBar.setProgress(modelPercentage);
            TextViewBindingAdapter.setText(this.percentView, modelId);
            TextViewBindingAdapter.setText(this.starTextView, starTextViewAndroidStringDefaultStarPercentModelPercentage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    
}
