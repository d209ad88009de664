package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

public class SingleImageBindingImpl extends SingleImageBinding  {

    private static final ViewDataBinding.b INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone; the single slot is the tagged image view.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;


    public SingleImageBindingImpl(unnamed.e bindingComponent, View root) {
        // 1 slot: bindings[0] is the image view.
        this(bindingComponent, root, a(bindingComponent, root, 1, INCLUDES, sViewsWithIds));
    }
    private SingleImageBindingImpl(unnamed.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );

        this.imageView.setTag(null);

        a(root);
        // rebind dirty flags
        d();
    }
    @Override
    public void d() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. The first c() pass sees it and applies text even if
            // setText was never called.
            mDirtyFlags = 0x2L;
        }
        h();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // Bit 0x1 marks text as changed.
            mDirtyFlags |= 0x1L;
        }
        a(47);
        super.h();
    }


    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // 0x3 = text bit 0x1 | full bit 0x2. A null text is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils2.b(this.imageView, text);
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
