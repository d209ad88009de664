/*
 * Binds an AlbumSelectorEmptyItemViewModel to one image view by pushing the item's drawable
 * resource id into iconImage. Both views are private and come from a two-slot mapBindings array.
 * setItem marks bit 1 and invalidateAll marks bit 2, and executeBindings writes the image when
 * either is set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

public class ImageItemBinding extends ItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView iconImage;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class holds no views, so both the root and the icon are kept as fields here.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setItem((AlbumSelectorEmptyItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(AlbumSelectorEmptyItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so changes made during the pass are not lost.
            this.dirtyFlags = 0;
        }
        int imageRes = 0;
        AlbumSelectorEmptyItemViewModel item = this.item;

        if ((dirtyFlags & 3L) != 0) {

                // With a null item imageRes stays 0, and 0 is still passed to the adapter.
                if (item != null) {
                    // read item.imageRes
                    imageRes = item.getImageRes();
                }


        }
        if ((dirtyFlags & 3L) != 0) {

            ViewBindingAdapters.setImageResource(this.iconImage, imageRes);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
