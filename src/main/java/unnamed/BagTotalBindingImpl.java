/*
 * Binds a ShoppingBagTotalItemViewModel to the item count text of the bag total row. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the same lock and, if bit 0x1 or 0x2 was set, rebuilds the text from
 * model.total. The title view is held but never written here.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class BagTotalBindingImpl extends BagTotalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has no binding tag, so mapBindings finds it by id and stores it in slot
        // 2.
        sViewsWithIds.put(R.id.totalTitleTextView, 2);
    }
    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public BagTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in 0, the item count view in 1 and the title view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BagTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the tag mapBindings used to find this view; the title view was found by id and
        // keeps its tag.
        this.itemCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, bit 0x1 means the model changed;
                // executeBindings acts on either one.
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
        // 21 is the id setModel reports through notifyPropertyChanged; any other id is refused
        // with false.
        if (21 == variableId) {
            setModel((ShoppingBagTotalItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(ShoppingBagTotalItemViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // The field is assigned outside the lock, and only the dirty bit is set inside it.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setModel arriving during the
            // binding pass sets a fresh bit and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String stringValueOfTotalItems = null;
        int modelTotal = 0;
        ShoppingBagTotalItemViewModel model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the total at 0, so the text becomes "0 " followed by the
                // resource string.
                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                }


                // read String.valueOf(model.total)
                stringValueOfTotalItems = java.lang.String.valueOf(modelTotal);


                // read String.valueOf(model.total) + " "
                stringValueOfTotalItems = stringValueOfTotalItems + " ";


                // read itemCountView.getResources().getString(R.string.shopping_bag_items)
                java.lang.String resourcesGetStringItemCountViewAndroidStringShoppingBagItems = itemCountView.getResources().getString(R.string.shopping_bag_items);


                // read String.valueOf(model.total) + " " + itemCountView.getResources().getString(R.string.shopping_bag_items)
                stringValueOfTotalItems = stringValueOfTotalItems + resourcesGetStringItemCountViewAndroidStringShoppingBagItems;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a total of 3 sets the text to "3 " followed by the shopping_bag_items
            // string.
            TextViewBindingAdapter.setText(this.itemCountView, stringValueOfTotalItems);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Every case returns false: with a local field count of 0, no observable fields are
        // tracked.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    
}
