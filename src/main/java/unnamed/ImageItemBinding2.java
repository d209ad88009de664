/*
 * Binds the thumbnail URL of a BannerViewModel's image into one NewMMImageView inside a
 * ConstraintLayout. The model arrives through setModel() or setVariable() with id 50; either sets
 * dirty bit 0x1 and requests a rebind. invalidateAll() forces a pass with bit 0x2.
 * executeBindings() reads model.getImage(), then its getThumbnail(), and passes the result,
 * possibly null, to ImageBindingAdapter.loadThumbnail.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public class ImageItemBinding2 extends ImageItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and the image are both found through their binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ImageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: root at 0, image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NewMMImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Only id 50 is accepted; other ids return false, and a value of another type under id 50
        // fails the cast.
        if (50 == variableId) {
            setModel((BannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(BannerViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before reading the model lets a setModel() during this pass
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageInfoThumbnailUrl = null;
        BannerViewModel.Image modelImageInfo = null;
        BannerViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Two null checks guard the chain: a null model or a null image both leave the URL
                // null, and loadThumbnail is still called, with null.
                if (model != null) {
                    // read model.imageInfo
                    modelImageInfo = model.getImage();
                }


                if (modelImageInfo != null) {
                    // read model.imageInfo.thumbnailUrl
                    modelImageInfoThumbnailUrl = modelImageInfo.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadThumbnail(this.imageView, modelImageInfoThumbnailUrl);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
