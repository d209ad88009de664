/*
 * Binds a RecommendedViewModel to a ConstraintLayout-rooted layout of an image and a text view,
 * which are slots 1 and 2 of the three that mapBindings fills. setInfo, or setVariable with id 30,
 * stores the model and sets bit 0x1, while invalidateAll sets 0x2. executeBindings clears the
 * flags under a lock and, on either bit, passes the image URL to loadCenterCrop and writes the
 * price into title. It hides title when the price is null or empty.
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

public class ThumbnailLabelBinding extends ThumbnailTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    /**
     * All bits are set at start, so hasPendingBindings() is true before the first executeBindings().
     */
    private long mDirtyFlags = -1L;
    public ThumbnailLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThumbnailLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NewMMImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.image.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x2 falls inside the 0x3 mask in executeBindings(), which forces a full rebind on the next pass.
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
        // Other ids return false. A value for id 30 that is not a RecommendedViewModel throws
        // ClassCastException.
        if (30 == variableId) {
            setInfo((RecommendedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfo(RecommendedViewModel info) {
        this.info = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPrice = null;
        int infoPriceEmptyViewGONEViewVISIBLE = 0;
        RecommendedViewModel info = this.info;
        boolean infoPriceIsEmpty = false;
        java.lang.String infoImageUrl = null;
        boolean infoPriceNull = false;
        // With a null info both getters are skipped, so price and URL stay null and title ends up
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (info != null) {
                        // read info.price
                        infoPrice = info.getPrice();
                        // read info.imageUrl
                        infoImageUrl = info.getImageUrl();
                    }


                    // read info.price == null
                    infoPriceNull = (infoPrice) == (null);
            // Bit 0x8 marks a null price and 0x4 a non-null one. 0x4 gates the isEmpty() call just
            // below, so isEmpty() runs only on a non-null price and only in a pass that rebinds.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoPriceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The extra null test repeats what the 0x4 guard already ensures; either way isEmpty() is
        // never called on null.
        if ((dirtyFlags & 0x4L) != 0 && infoPrice != null) {

                // read info.price.isEmpty()
                infoPriceIsEmpty = infoPrice.isEmpty();
        }
        // Worked cases: a null price gives true and GONE; a price of "" gives isEmpty() true and
        // GONE; a price of "12" gives false and VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {

                    // read info.price == null ? true : info.price.isEmpty()
                    infoPriceIsEmpty = infoPriceNull ? true : infoPriceIsEmpty;
            // Bits 0x10 and 0x20 record the not-empty and empty outcomes; no later step reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoPriceIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read info.price == null ? true : info.price.isEmpty() ? View.GONE : View.VISIBLE
                    infoPriceEmptyViewGONEViewVISIBLE = infoPriceIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils2.loadCenterCrop(this.image, infoImageUrl);
            this.title.setVisibility(infoPriceEmptyViewGONEViewVISIBLE);
            // Visibility is set before the text, and the text is written even when title is
            // hidden, so a null or empty price still replaces whatever title showed before.
            TextViewBindingAdapter.setText(this.title, infoPrice);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
