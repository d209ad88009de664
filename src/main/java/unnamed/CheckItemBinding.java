/*
 * Binds a CategoryBannerItemViewModel to a single icon. executeBindings loads the item's original
 * image URL into checkIcon and shows the icon only when the item's visibility flag is true.
 * setItem records the model and marks dirty bit 1, and the first pass after construction runs
 * because invalidateAll sets bit 2.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

public class CheckItemBinding extends CheckItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means every slot is either the root or a view the binding writes.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public CheckItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only variable id 35 is handled; other ids return false.
        if (35 == variableId) {
            setItem((CategoryBannerItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(CategoryBannerItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets a setItem made during this pass schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemOriginal = null;
        CategoryBannerItemViewModel item = this.item;
        boolean itemVisibility = false;
        int checkIconVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {

                if (item != null) {
                    // read item.visibility
                    itemVisibility = item.getVisibility();
                    // read item.original
                    itemOriginal = item.getOriginal();
                }
                if((dirtyFlags & 3L) != 0) {
                    if(itemVisibility) {
                            dirtyFlags |= 8L;
                    } else {
                            dirtyFlags |= 4L;
                    }
                }
                // A visibility of 0 is VISIBLE; false, including the null-item case, switches it
                // to GONE so the icon takes no space.
                if (!itemVisibility) {
                    checkIconVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            // With a null item the URL passed to the adapter is null.
            ViewBindingAdapters.setImageUrl(this.checkIcon, itemOriginal);
            this.checkIcon.setVisibility(checkIconVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
