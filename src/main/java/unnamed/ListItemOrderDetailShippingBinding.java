/*
 * Shows a shipping address from a view model in five TextViews under a root LinearLayout: name,
 * street address, province/city/district, zip code and phone. setModel or setVariable with id 21
 * stores the model and marks bit 0; invalidateAll marks bit 1. executeBindings clears the flags,
 * reads all five strings when a bit is set and a model exists, and writes each into its view. A
 * null model writes null into all five.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lordarix.mmandroid.R;

public class ListItemOrderDetailShippingBinding extends OrderDetailShippingBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Bit 0 tracks the model and bit 1 a full invalidation; -1 sets both for the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemOrderDetailShippingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListItemOrderDetailShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order name, address, province/city/district, zip code, phone,
        // which the parent maps to its fields.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.provinceCityDistrictText.setTag(null);
        this.zipCodeText.setTag(null);
        // All five bound views lose their mapping tags; the root's tag is cleared on the next
        // line.
        this.phoneText.setTag(null);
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
        // Id 21 is the only variable; an object of any other type with that id fails the cast.
        if (21 == variableId) {
            setModel((OrderDetailShippingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(OrderDetailShippingViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners on this binding hear of the new model under id 21.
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
            // Taking and clearing the flags under the lock lets a model change during this pass
            // schedule the next one.
            mDirtyFlags = 0L;
        }
        OrderDetailShippingViewModel model = this.model;
        String nameTextValue = null;
        String addressTextValue = null;
        String provinceCityDistrictTextValue = null;
        String zipCodeTextValue = null;
        String phoneTextValue = null;
        // For example, after invalidateAll (flags 2) with a model present, all five getters run
        // again even though the model object is unchanged.
        if ((flags & 3L) != 0L && model != null) {
            nameTextValue = model.getName();
            addressTextValue = model.getAddress();
            provinceCityDistrictTextValue = model.getProvinceCityDistrict();
            zipCodeTextValue = model.getZipCode();
            phoneTextValue = model.getPhone();
        }
        // Each setText writes only when its text differs from what the view shows, so unchanged
        // fields are not redrawn.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.addressText, addressTextValue);
            TextViewBindingAdapter.setText(this.provinceCityDistrictText, provinceCityDistrictTextValue);
            TextViewBindingAdapter.setText(this.zipCodeText, zipCodeTextValue);
            TextViewBindingAdapter.setText(this.phoneText, phoneTextValue);
        }
    }
}
