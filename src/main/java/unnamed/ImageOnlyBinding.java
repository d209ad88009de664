/*
 * Binds one ProductReviewImageModel to a layout whose root is a ConstraintLayout holding a single
 * image view. The public constructor has mapBindings collect two views, slot 0 the root and slot 1
 * the image. The private constructor hands the image to the base class, and invalidateAll marks
 * the binding dirty. setItem, or setVariable with id 8, stores the item and sets bit 0x1.
 * executeBindings then snapshots and clears the flags under a lock and, if bit 0x1 or 0x2 was set,
 * passes the item's image URL to loadRoundedCorner for the image view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public class ImageOnlyBinding extends ImageOnlyBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    /**
     * All bits are set, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;
    public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NewMMImageView) bindings[1]
        );
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x2 passes the 0x3 mask in executeBindings(), so the image is rebound even with no item set.
     */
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
        // Any other id returns false without touching state. A value for id 8 that is not a
        // ProductReviewImageModel fails the cast with ClassCastException.
        if (8 == variableId) {
            setItem((ProductReviewImageModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(ProductReviewImageModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one synchronized block means a setItem that arrives
        // during binding sets a fresh bit and schedules another pass instead of being lost. For
        // example, a setItem right after construction leaves 0x3, and one pass clears it to 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        ProductReviewImageModel item = this.item;


        if ((dirtyFlags & 0x3L) != 0) {



                    if (item != null) {
                        // read item.imageUrl
                        itemImageUrl = item.getImageUrl();
                    }
        }
        // A null item passes a null URL to loadRoundedCorner.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils2.loadRoundedCorner(this.image, itemImageUrl);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
