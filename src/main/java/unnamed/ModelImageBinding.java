/*
 * The model comes in through setModel() or setVariable() with id 26, which store it, set dirty bit
 * 0x1 and request a rebind; invalidateAll() forces a pass with 0x2. executeBindings() clears the
 * bits under the lock and follows model, then image, then thumbnail, with a null check at each
 * step. It hands the result to ImageBindingAdapter.loadThumbnail even when that result is null.
 * Both views are found by binding tag, since the id table is null.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

/**
 * Binds the thumbnail of an FeaturedBrandViewModel2's image into one image view.
 */
public class ModelImageBinding extends ModelImageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ModelImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: root at 0 and image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModelImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NewMMImageView) bindings[1]
        );
        // Clears the binding tags that were used to find the two views.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh with 0x2, which alone passes the 0x3 mask in executeBindings().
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
        // Only id 26 is accepted; other ids return false, and a value of another type under 26
        // fails the cast.
        if (26 == variableId) {
            setModel((FeaturedBrandViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(FeaturedBrandViewModel2 model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps a concurrent setModel() from being lost: its bit
            // lands after the clear and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String bindingSetImageviewModelImageModelImageThumbnail = null;
        FeaturedBrandViewModel2 model = mModel;
        FeaturedBrandViewModel2.Image modelImage = null;
        java.lang.String modelImageThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                // Example: an image whose thumbnail is "t.jpg" passes "t.jpg"; a model with a null
                // image, or a null model, passes null.
                if (modelImage != null) {
                    // read model.image.thumbnail
                    modelImageThumbnail = modelImage.getThumbnail();
                }


                // A plain copy of the thumbnail; nothing changes it between reading and passing it
                // on.
                bindingSetImageviewModelImageModelImageThumbnail = modelImageThumbnail;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadThumbnail(this.imageView, bindingSetImageviewModelImageModelImageThumbnail);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
