/*
 * Binds a NotFoundViewModel to an image and two labels. setItem stores the model and sets bit 0x1;
 * invalidateAll sets 0x2; both request a rebind. executeBindings then reads the title, description
 * and image resource and pushes them into the views whenever either bit was set. The description
 * goes into titleText and the title into valueText, following how the constructor pairs binding
 * slots 3 and 2 with those fields.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public class LabelBindingImpl extends LabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root, 1 the image, and 2 and 3 the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleText and slot 2 valueText. Swapping these would swap which view
        // shows which string.
        super(bindingComponent, root, 0
            , (NewMMImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so a binding pass runs even before any item is assigned.
        invalidateAll();
    }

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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this id is accepted. Other ids return false and leave the item unchanged.
        if (55 == variableId) {
            setItem((NotFoundViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(NotFoundViewModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the item change before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock. A null item leaves both texts null and the
     * resource id 0, which is still passed to setImageResourceSafe.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageResource = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        NotFoundViewModel viewModel = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.imageResource
                    viewModelImageResource = viewModel.getImageResource();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils2.setImageResourceSafe(this.imageView, viewModelImageResource);
            TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            TextViewBindingAdapter.setText(this.valueText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
