/*
 * Shows a CategoryViewModel as an animated image with a title: its imageUrl goes to
 * ImageBindingAdapter.loadGif for the GIFView and its title to the text view. setModel() sets
 * dirty bit 0x1 and invalidateAll() sets 0x2; each requests a rebind. executeBindings() takes the
 * bits under the lock and, if any bit in 0x3 is set, reads both properties and applies them. The
 * click view is only located and exposed, with no binding attached.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.whygraphics.gifview.gif.GIFView;

public class GifViewClickBinding extends GifItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view_click is found by id, at slot 3; the GIF view and the title come from binding
        // tags at slots 1 and 2.
        sViewsWithIds.put(R.id.view_click, 3);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public GifViewClickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GifViewClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GIFView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        // Clears the tags of the three tag-located views; the click view is left as it is.
        this.gifView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh; the 0x2 bit alone satisfies the 0x3 mask in executeBindings().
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
        // Id 14 is the only accepted variable and is the id setModel() announces. A value of
        // another type under id 14 throws ClassCastException on the cast.
        if (14 == variableId) {
            setModel((CategoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(CategoryViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping in zero under the lock lets a concurrent setModel() set fresh bits that
            // trigger a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.String modelTitle = null;
        CategoryViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the URL and the title null, and null is what loadGif and
                // setText receive.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadGif(this.gifView, modelImageUrl);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
