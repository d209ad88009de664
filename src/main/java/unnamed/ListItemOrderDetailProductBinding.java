/*
 * Fills an order's product row from a product view model: an image, plus brand, title, price and
 * quantity texts, under a root LinearLayout. setModel or setVariable with id 21 stores the model
 * and marks bit 0; invalidateAll marks bit 1. executeBindings reads five strings when either bit
 * is set and a model exists. It passes the image URL to BindingAdapters.loadImageUrl and the four
 * texts to their TextViews. The order button is only located and exposed; nothing here binds data
 * to it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lordarix.mmandroid.R;

public class ListItemOrderDetailProductBinding extends OrderDetailProductBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The order button is found by this id rather than by a binding tag, and lands in slot 6.
        sViewsWithIds.put(R.id.order_detail_product_order_button, 6);
    }

    private long mDirtyFlags = -1L;

    public ListItemOrderDetailProductBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5, and the button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListItemOrderDetailProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: image, brand, title, price,
        // quantity, then the button.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Button) bindings[6]);
        this.productImage.setTag(null);
        this.brandText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        // The button is not included here because it was located by id, not by a binding tag.
        this.quantityText.setTag(null);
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
        if (21 == variableId) {
            // Only id 21 selects a product model; other ids return false and change nothing.
            setModel((OrderDetailProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderDetailProductViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners with id 21, the same id that setVariable accepts.
        notifyPropertyChanged(21);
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
            // Cleared before the getters run, so a model change during this pass leaves a bit set
            // for the next one.
            mDirtyFlags = 0L;
        }
        OrderDetailProductViewModel model = this.model;
        String productImageValue = null;
        String brandTextValue = null;
        String titleTextValue = null;
        String priceTextValue = null;
        String quantityTextValue = null;
        // With a null model all five values stay null and are still applied below.
        if ((flags & 3L) != 0L && model != null) {
            productImageValue = model.getImageUrl();
            brandTextValue = model.getBrand();
            titleTextValue = model.getProductTitle();
            priceTextValue = model.getPrice();
            quantityTextValue = model.getQuantity();
        }
        if ((flags & 3L) != 0L) {
            // The image URL goes through BindingAdapters.loadImageUrl, while the four strings use
            // TextViewBindingAdapter.setText, which writes only when the text differs.
            BindingAdapters.loadImageUrl(this.productImage, productImageValue);
            TextViewBindingAdapter.setText(this.brandText, brandTextValue);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            TextViewBindingAdapter.setText(this.quantityText, quantityTextValue);
        }
    }
}
