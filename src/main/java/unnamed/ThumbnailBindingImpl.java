/*
 * Shows a BannerViewModel's image thumbnail in one image view. setItem stores the model and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits under the lock, walks
 * item to getImage() to getThumbnail(), and hands the string to BindingAdapters.loadImageUrl. No
 * observable is registered, so only setItem or invalidateAll triggers a new load.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ThumbnailBindingImpl extends ThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout container;

    public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two slots, the root container at 0 and the image at 1, both found by
        // binding tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lordarix.mmuikit.customview.NewMMImageView) bindings[1]
            );
        this.image.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass loads the image.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 50 is the id for item. Any other id returns false without changing anything.
        if (50 == variableId) {
            setItem((BannerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(BannerViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setItem call during the pass marks
        // the following pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImageThumbnail = null;
        BannerViewModel item = this.item;
        BannerViewModel.Image itemImage = null;

        // 0x3 covers the item bit and the invalidate bit. If item or its image is null, the URL
        // stays null and loadImageUrl is still called with it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }


                if (itemImage != null) {
                    // read item.image.thumbnail
                    itemImageThumbnail = itemImage.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.image, itemImageThumbnail);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
