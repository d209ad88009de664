/*
 * Binds a bank-list row to a BankListItemViewModel, writing only the bank name into nameText.
 * setItem stores the model, sets dirty bit 1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, and writes the text when bit 1 or the invalidate-all bit 2
 * is set.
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

public class BankListItemBinding extends BankListItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views and their slots; slots 0 and 1, the root and the name, are located without
        // this table.
        sViewsWithIds.put(R.id.iv_bank_list_is_selected, 2);
        sViewsWithIds.put(R.id.view_bank_list_divider, 3);
        sViewsWithIds.put(R.id.view_bank_list, 4);
    }
    private long dirtyFlags = -1L;

    public BankListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots in layout order; the cast order in the private constructor depends on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BankListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            );
        // Tags are cleared only on the root and the name view, the two the binding touches.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since bit 2 alone forces a full write.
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
        // Only variable id 21 is handled; other ids return false without any change.
        if (21 == variableId) {
            setItem((BankListItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(BankListItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemBankName = null;
        BankListItemViewModel item = this.item;

        if ((dirtyFlags & 3L) != 0) {

                // A null item leaves the name null, and that null is still written to nameText.
                if (item != null) {
                    // read item.bankName
                    itemBankName = item.getBankName();
                }


        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemBankName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
