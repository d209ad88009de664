/*
 * Binds a ProductItemModel to a payment confirmation row. Its image URL goes to productImage
 * through ViewUtils2.loadFitCenter and its price goes to priceText. setProduct, or setVariable
 * with id 21, stores the product and sets bit 0x1, and executeBindings takes and clears the flags
 * under the lock before writing both views. The three views found by id are passed to the base
 * class but receive no value here.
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
import com.lordarix.mmuikit.customview.NewMMImageView;

public class PaymentConfirmationToBankBinding extends ProductItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids place views in slots 3 to 5. The constructor reads slots 0 to 2 as the root,
        // image and price, giving the 6 slots requested from mapBindings.
        sViewsWithIds.put(R.id.iv_payment_confirmation_to_bank_is_selected, 3);
        sViewsWithIds.put(R.id.tv_payment_confirmation_to_bank_account_text, 4);
        sViewsWithIds.put(R.id.view_payment_confirmation_to_bank_account_divider, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs. Bit 0x1 means
     * the product changed; 0x2 means a full rebind.
     */
    private long dirtyFlags = -1L;

    public PaymentConfirmationToBankBinding(DataBindingComponent bindingComponent, View root)
    {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentConfirmationToBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Passes 0 local fields, matching onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (NewMMImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Clears the tags of the root, image and price views after mapping.
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 21 is handled; every other id returns false.
        if (21 == variableId) {
            setProduct((ProductItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProduct(ProductItemModel product)
    {
        this.product = product;
        // Set under the lock because executeBindings reads and zeroes the same field there.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        // Swapping the flags to zero in one locked step keeps a setProduct call made mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItemModel product = this.product;
        String productPrice = null;
        String productImageUrl = null;

        // Mask 0x3 covers both a new product and the full rebind from invalidateAll(). With a null product,
        // both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.price
                productPrice = product.getPrice();
                // read product.imageUrl
                productImageUrl = product.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // After invalidateAll() sets 0x2, 0x2 & 0x3 is non-zero, so both views are refreshed
            // even when the product is unchanged.
            ViewUtils2.loadFitCenter(this.productImage, productImageUrl);
            TextViewBindingAdapter.setText(this.priceText, productPrice);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
