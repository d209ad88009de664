/*
 * Binds a BestSellerViewModel to an image and a price label. The image URL goes to the
 * NewMMImageView and the price to the label, which is hidden when the price is null or empty. The
 * price check runs in two steps so that isEmpty is called only on a non-null string, with bit 4 of
 * the local flags marking the non-null case. setItem sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings writes the views only when one of them is set.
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

public class ImageTextItemBinding extends ImageTextItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, image 1 and label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NewMMImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 45 is accepted; other ids return false.
        if (45 == variableId) {
            setItem((BestSellerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(BestSellerViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemPrice = null;
        BestSellerViewModel item = this.item;
        boolean itemPriceNull = false;
        int labelVisibility = 0;

        if ((dirtyFlags & 3L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read item.price == null
                itemPriceNull = (itemPrice) == (null);
                // Bit 8 records a null price and bit 4 a non-null one; only bit 4 allows the
                // isEmpty call below.
                if((dirtyFlags & 3L) != 0) {
                    if(itemPriceNull) {
                            dirtyFlags |= 8L;
                    } else {
                            dirtyFlags |= 4L;
                    }
                }
        }
        boolean itemPriceEmpty = false;
        // The extra null check guards the same case that bit 4 stands for; for example, a price of
        // "12" gives false here.
        if ((dirtyFlags & 4L) != 0 && itemPrice != null) {
            // read item.price.isEmpty()
            itemPriceEmpty = itemPrice.isEmpty();
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null price counts as empty, so a null item also hides the label.
            if (itemPriceNull) {
                itemPriceEmpty = true;
            }
            if((dirtyFlags & 3L) != 0) {
                if(itemPriceEmpty) {
                        dirtyFlags |= 32L;
                } else {
                        dirtyFlags |= 16L;
                }
            }
            // hide the label when there is no price
            if (itemPriceEmpty) {
                labelVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            ViewBindingAdapters.loadImage(this.image, itemImageUrl);
            // Visibility goes first and the text is still set afterwards; for example, a price of
            // "" leaves the label GONE with an empty text.
            this.label.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.label, itemPrice);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
