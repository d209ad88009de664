/*
 * Binds a RecentlyViewedViewModel to a ConstraintLayout-rooted layout of an image and a text view,
 * which are slots 1 and 2 of three and are held in the inherited image and label fields. setData,
 * or setVariable with id 31, stores the model in the inherited data field and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings clears the flags under a lock and, on either bit, passes
 * the image URL to loadCenterCrop and writes the price into label. It hides label when the price
 * is null or empty.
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

public class ThumbnailTextBinding extends ImageLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending changes until executeBindings() first runs.
     */
    private long mDirtyFlags = -1L;

    public ThumbnailTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThumbnailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NewMMImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces all flags with 0x2. The 0x3 mask in executeBindings() accepts it, so the next pass rebinds every
     * view even if no data was set.
     */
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value for id 31 that is not a RecentlyViewedViewModel throws
        // ClassCastException.
        if (31 == variableId) {
            setData((RecentlyViewedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(RecentlyViewedViewModel data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrice = null;
        int dataPriceEmptyViewGONEViewVISIBLE = 0;
        RecentlyViewedViewModel data = this.data;
        boolean dataPriceIsEmpty = false;
        java.lang.String dataImageUrl = null;
        boolean dataPriceNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null data skips both getters, leaving price and URL null, which later
                    // makes label GONE.
                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                        // read data.imageUrl
                        dataImageUrl = data.getImageUrl();
                    }


                    // read data.price == null
                    dataPriceNull = (dataPrice) == (null);
            // Here 0x20 marks a null price and 0x10 a non-null one, bits that differ from
            // ThumbnailLabelBinding's 0x8 and 0x4. Logic moved between the two classes must keep
            // each class's own bits. 0x10 is what allows the isEmpty() call below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPriceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isEmpty() runs only when the price is non-null and this pass rebinds, since 0x10 is set
        // only inside the 0x3 branch.
        if ((dirtyFlags & 0x10L) != 0 && dataPrice != null) {

                // read data.price.isEmpty()
                dataPriceIsEmpty = dataPrice.isEmpty();
        }
        // For example, a price of "" yields empty true and GONE, a null price yields true without
        // calling isEmpty(), and a price of "5" yields false and VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {

                    // read data.price == null ? true : data.price.isEmpty()
                    dataPriceIsEmpty = dataPriceNull ? true : dataPriceIsEmpty;
            // 0x8 and 0x4 record empty and non-empty; nothing after this reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read data.price == null ? true : data.price.isEmpty() ? View.GONE : View.VISIBLE
                    dataPriceEmptyViewGONEViewVISIBLE = dataPriceIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The label's visibility is set first and its text after, so a hidden label still receives
        // the null or empty price.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils2.loadCenterCrop(this.image, dataImageUrl);
            this.label.setVisibility(dataPriceEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.label, dataPrice);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
