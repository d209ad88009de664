/*
 * Binds a single String to an image view: setText() or invalidateAll() sets a bit and requests a
 * rebind, and executeBindings() passes the current string to ViewUtils2.loadCenterCrop. Bits: 0x1
 * text set, 0x2 full rebind; nothing is observed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

public class SingleImageBindingImpl extends SingleImageBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table: the one view is found by position.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;


    public SingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot; bindings[0] becomes imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }
    private SingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );

        this.imageView.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. The first executeBindings() pass sees it and applies text even if
            // setText was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 47 is the only accepted id; anything else returns false, and a non-String value throws
        // ClassCastException.
        if (47 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 matches either bit, so the image is reloaded after every setText() and on the first
        // pass, even when text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils2.loadCenterCrop(this.imageView, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
