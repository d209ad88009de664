/*
 * Binds a FeaturedBrandViewModel's title and image URL into a row of a ConstraintLayout root, an
 * icon image, a title text and an arrow image, using view and item fields inherited from
 * CardItemBaseBinding. setItem() and setVariable() with id 48 store the item, set dirty bit 0x1
 * and request a rebind. invalidateAll() forces a pass with 0x2. executeBindings() clears the bits
 * under the lock, reads title and image URL once and hands them to the text view and to
 * ImageBindingAdapter.loadImage.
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

public class ItemArrowImageBinding extends CardItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow image has only an id, so this entry places it at slot 3; slots 1 and 2 come
        // from binding tags.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }

    /**
     * All bits set, so hasPendingBindings() reports pending work until the first executeBindings() has run.
     */
    private long mDirtyFlags = -1L;

    public ItemArrowImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArrowImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as root 0, arrow 3, icon 1, title 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared only on the three tag-located views.
        this.rootLayout.setTag(null);
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still passes the 0x3 test in executeBindings(), so a
                // pending 0x1 is covered.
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
        // Only id 48 is accepted, matching the id setItem() reports; anything else returns false.
        if (48 == variableId) {
            setItem((FeaturedBrandViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(FeaturedBrandViewModel item) {
            this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-then-clear under the lock keeps a concurrent setItem() from being absorbed into
            // this pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImageUrl = null;
        // A local copy, so one pass binds one item even if setItem() runs meanwhile.
        FeaturedBrandViewModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and the views then receive null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.secondIcon, itemImageUrl);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
