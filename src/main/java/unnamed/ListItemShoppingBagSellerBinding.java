/*
 * Binds a ShoppingBagSellerItemViewModel's seller string onto sellerText. sellerText and
 * mViewModel come from the ShoppingBagSellerBinding superclass, which gets the TextView through
 * its constructor. It uses the same dirty-flag cycle: setModel sets 0x1 and requests a rebind, and
 * executeBindings copies and clears the flags under the lock before writing.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListItemShoppingBagSellerBinding extends ShoppingBagSellerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public ListItemShoppingBagSellerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the seller
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListItemShoppingBagSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes to the super constructor first, so sellerText is already set when its
        // tag is cleared below.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.sellerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ShoppingBagSellerItemViewModel viewModel) {
        // Writes the superclass field, then marks bit 0x1 so the next executeBindings passes the
        // 0x3 mask.
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShoppingBagSellerItemViewModel viewModel = this.mViewModel;
        // If the model is null, sellerText keeps whatever text it last had.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.sellerText.setText(viewModel.getSeller());
        }
    }
}
