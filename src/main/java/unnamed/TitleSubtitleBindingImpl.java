package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Bits of mDirtyFlags: 0x1 brandName (slot 0), 0x2 title (slot 1), 0x4 viewState, 0x8 full rebind.
 */
public class TitleSubtitleBindingImpl extends TitleSubtitleBinding  {

    private static final ViewDataBinding.b INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public TitleSubtitleBindingImpl(unnamed.e bindingComponent, View root) {
        // 3 slots: the root at 0, titleView at 1 and subtitleView at 2.
        this(bindingComponent, root, a(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private TitleSubtitleBindingImpl(unnamed.e bindingComponent, View root, Object[] bindings) {
        // 2 local fields, registered in c() as slot 0 (brandName) and slot 1 (title).
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);


        a(root);
        // rebind dirty flags
        d();
    }
    @Override
    public void d() {
        synchronized (this) {
            // Both masks in c() include 0x8, so the first pass sets both texts.
            mDirtyFlags = 0x8L;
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
    public void setViewState(PdpTitleItem viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(15);
        super.h();
    }
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // The handler names do not match the slots: slot 0 holds brandName and slot 1 holds title.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((i<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((i<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(i<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(i<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewStateBrandNameGet = null;
        PdpTitleItem viewState = this.viewState;
        String viewStateTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = full 0x8 | viewState 0x4 | brandName 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                i<String> brandNameField = null;
                if (viewState != null) {
                    // read viewState.brandName
                    brandNameField = viewState.getBrandName();
                }
                a(0, brandNameField);

                if (brandNameField != null) {
                    // read viewState.brandName.get()
                    viewStateBrandNameGet = brandNameField.b();
                }
            }
            // 0xe = full 0x8 | viewState 0x4 | title 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                i<String> titleField = null;
                if (viewState != null) {
                    // read viewState.title
                    titleField = viewState.getTitle();
                }
                a(1, titleField);

                if (titleField != null) {
                    // read viewState.title.get()
                    viewStateTitleGet = titleField.b();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleView shows the brand name and subtitleView shows the title. A null item or
            // field passes null text.
            q.a(this.titleView, viewStateBrandNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            q.a(this.subtitleView, viewStateTitleGet);
        }
    }

}
