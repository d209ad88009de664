/*
 * Binds a shopping bag row. A root LinearLayout and thirteen child views are handed to
 * ButtonsBindingBase, which holds them as named fields. setData, reached directly or through
 * setVariable with id 37, stores the item view model, marks bit 0, notifies listeners and requests
 * a rebind; invalidateAll marks bit 1. When either bit is set, executeBindings reads seven strings
 * from the item. It writes six into text views and passes the image URL to
 * BindingAdapters.loadImageUrl. The buttons, the first icon, the close button, footer and hint get
 * no values here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListItemShoppingBagBinding extends ButtonsBindingBase {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * -1 sets every bit, so the first pass binds whatever data is present at that moment.
     */
    private long mDirtyFlags = -1L;

    public ListItemShoppingBagBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 and the thirteen child views at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ListItemShoppingBagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match ButtonsBindingBase's constructor; swapping two slots
        // would put the wrong view in a field or fail the cast.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (Button) bindings[3],
                (TextView) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[6],
                (AppCompatImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (ImageButton) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.firstButton.setTag(null);
        this.firstLabel.setTag(null);
        this.secondButton.setTag(null);
        this.secondLabel.setTag(null);
        this.firstIcon.setTag(null);
        this.valueLabel.setTag(null);
        this.secondIcon.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.note.setTag(null);
        this.closeButton.setTag(null);
        this.footer.setTag(null);
        // All thirteen child views have their mapping tags cleared; the root's tag is cleared
        // next.
        this.hint.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 37 is the only variable; any other id returns false and leaves data unchanged.
        if (37 == variableId) {
            setData((ShoppingBagItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(ShoppingBagItemViewModel data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners hear of the new data under id 37, the same id setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // Flags are taken and reset together, so a setData arriving during this pass sets a
            // bit for the next one.
            mDirtyFlags = 0L;
        }
        ShoppingBagItemViewModel data = this.data;
        String brand = null;
        String quantity = null;
        String effectivePrice = null;
        String imageUrl = null;
        String product = null;
        String variant = null;
        String basePrice = null;
        // With a null item all seven values stay null and are still applied below, which blanks
        // the bound views.
        if ((flags & 3L) != 0L && data != null) {
            brand = data.getBrand();
            quantity = data.getQuantity();
            effectivePrice = data.getEffectivePrice();
            imageUrl = data.getImageUrl();
            product = data.getProduct();
            variant = data.getVariant();
            basePrice = data.getBasePrice();
        }
        if ((flags & 3L) != 0L) {
            // The labels do not follow the getter names: brand goes to firstLabel, quantity to
            // secondLabel, effective price to valueLabel, product to subtitle, base price to
            // caption and variant to note.
            TextViewBindingAdapter.setText(this.firstLabel, brand);
            TextViewBindingAdapter.setText(this.secondLabel, quantity);
            TextViewBindingAdapter.setText(this.valueLabel, effectivePrice);
            // The image goes to secondIcon through BindingAdapters.loadImageUrl; firstIcon
            // receives nothing.
            BindingAdapters.loadImageUrl(this.secondIcon, imageUrl);
            TextViewBindingAdapter.setText(this.subtitle, product);
            TextViewBindingAdapter.setText(this.caption, basePrice);
            TextViewBindingAdapter.setText(this.note, variant);
        }
    }
}
