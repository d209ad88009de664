/*
 * Binds a CategoryViewModel's title and image URL into a list row made of a ConstraintLayout root,
 * an icon image, a title text and an arrow image. The constructor finds the views with mapBindings
 * and then calls invalidateAll(), which marks the row dirty and schedules a binding pass.
 * setModel() and setVariable() store a new model, set the 0x1 dirty bit and schedule another pass.
 * executeBindings() takes and clears the dirty bits under the object's lock, reads both model
 * properties once and pushes them into the icon and title views.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

public class ArrowItemBinding extends ArrowItemBindingBase {

    /**
     * No included layouts, so mapBindings resolves views only from binding tags and from the id
     * table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_arrow has an id but no binding tag, so this entry puts it at slot 3 of the bindings
        // array, which the constructor casts to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    /**
     * All bits set at start, so hasPendingBindings() reports pending work before any executeBindings().
     */
    private long mDirtyFlags = -1L;

    public ArrowItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, icon at 1, title at 2 and arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (NewMMImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find the bound views; the arrow, found by id, is
        // left as it is.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);

        // Attaches this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled pass has all views
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which alone still passes the 0x3 test in executeBindings().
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
        // Accepts only id 16, the same id setModel() reports through notifyPropertyChanged. Any
        // other id returns false, so the caller learns this binding has no such variable. A value
        // of another type under id 16 throws ClassCastException on the cast.
        if (16 == variableId) {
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
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock means a setModel() arriving during the pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        CategoryViewModel model = mModel;
        java.lang.String modelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and null is what loadImage and setText
                // receive.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.iconImage, modelImageUrl);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    /**
     * The base was given zero local fields, so no observable is ever registered and there is
     * nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
