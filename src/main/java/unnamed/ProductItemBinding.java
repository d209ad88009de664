/*
 * Binds a BrandViewModel to a brand row, writing the brand name to nameText and the count wrapped
 * in parentheses to codeText. The icon in slot 3 is reached only through the id table and is not
 * written here. setItem marks bit 1 and invalidateAll marks bit 2, and executeBindings writes both
 * texts when either is set.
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

public class ProductItemBinding extends ProductItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3, the iconImage, is located by its id; the other three slots are located without
        // this table.
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    private long dirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        // Only the views the binding writes have their tags cleared; the icon keeps its tag.
        this.nameText.setTag(null);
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
        // Only variable id 12 is accepted; other ids return false.
        if (12 == variableId) {
            setItem((BrandViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(BrandViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCount = null;
        java.lang.String stringPlusItemCount = null;
        java.lang.String stringPlusItemCountStringPlus = null;
        BrandViewModel item = this.item;
        java.lang.String itemBrandName = null;

        if ((dirtyFlags & 3L) != 0) {

                if (item != null) {
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.count
                    itemCount = item.getCount();
                }
                // read "(" + item.count
                stringPlusItemCount = "(" + itemCount;
                // read ("(" + item.count) + ")"
                stringPlusItemCountStringPlus = stringPlusItemCount + ")";
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.codeText, stringPlusItemCountStringPlus);
            TextViewBindingAdapter.setText(this.nameText, itemBrandName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
