/*
 * Binds a PdpTitleItem to two text views: its brandName field goes to titleView and its title
 * field to subtitleView. Both fields are ObservableField<String> registered as local fields, so a
 * change in either marks one bit and rewrites only its view. setViewState() and invalidateAll()
 * mark bits that rewrite both. Bits: 0x1 slot 0 changed, 0x2 slot 1 changed, 0x4 new viewState,
 * 0x8 full rebind.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableField;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TitleSubtitleBindingImpl extends TitleSubtitleBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots, all found by position: 0 root layout, 1 titleView, 2 subtitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private TitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, registered in executeBindings() as slot 0 (brandName) and slot 1 (title).
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);


        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings() include 0x8, so the first pass sets both texts.
            mDirtyFlags = 0x8L;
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
        // 15 is the only accepted id; other ids return false, and a value that is not a
        // PdpTitleItem throws ClassCastException.
        if (15 == variableId) {
            setViewState((PdpTitleItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewState(PdpTitleItem viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // 0x4 is in both masks, so a new viewState, or null, rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds brandName and slot 1 title, as registered in executeBindings(); any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0 marks the bit; 0x1 falls in mask 0xd, so a brandName change rewrites
        // titleView alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        // 0x2 falls in mask 0xe, so a title change rewrites subtitleView alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewStateBrandNameGet = null;
        PdpTitleItem viewState = this.viewState;
        String viewStateTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> brandNameField = null;
                if (viewState != null) {
                    // read viewState.brandName
                    brandNameField = viewState.getBrandName();
                }
                updateRegistration(0, brandNameField);

                // A null viewState or field leaves the text null, which is passed to setText as
                // is.
                if (brandNameField != null) {
                    // read viewState.brandName.get()
                    viewStateBrandNameGet = brandNameField.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> titleField = null;
                if (viewState != null) {
                    // read viewState.title
                    titleField = viewState.getTitle();
                }
                updateRegistration(1, titleField);

                if (titleField != null) {
                    // read viewState.title.get()
                    viewStateTitleGet = titleField.get();
                }
            }
        }
        // Example: brandName.set(x) marks 0x1; 0x1 & 0xd is non-zero but 0x1 & 0xe is zero, so
        // titleView gets x and subtitleView is not touched.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewStateBrandNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewStateTitleGet);
        }
    }

}
