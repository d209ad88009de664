/*
 * Binds a BannerViewModel to a single image view by loading model.image.thumbnail with center
 * crop. setModel or invalidateAll sets a dirty bit and requests a rebind; executeBindings takes
 * and clears the bits under the lock and loads the image if bit 0x1 or 0x2 was set. A null model
 * or a null image passes a null thumbnail to the loader, and whatever the loader does with null
 * decides what the view shows.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public class ProductImageBindingImpl extends ProductImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public ProductImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in 0 and the image view in 1, both found by tag since the id map is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewMMImageView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.productImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, bit 0x1 means a new model.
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
        // 50 is the id setModel reports through notifyPropertyChanged; any other id is refused
        // with false.
        if (50 == variableId) {
            setModel((BannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(BannerViewModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a concurrent setModel schedule
            // its own pass.
            this.mDirtyFlags = 0;
        }
        BannerViewModel.Image modelImage = null;
        BannerViewModel model = this.model;
        java.lang.String modelImageThumbnail = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                if (modelImage != null) {
                    // read model.image.thumbnail
                    modelImageThumbnail = modelImage.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with either bit set, so setting the same model again reloads the
            // image.
            ViewUtils2.loadCenterCrop(this.productImageView, modelImageThumbnail);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Every case returns false; no observable fields are registered.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    
}
