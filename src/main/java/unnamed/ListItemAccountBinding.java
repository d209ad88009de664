/*
 * Binds one ProfileMenuItem to an account menu row: an icon resource, a label, and a text color
 * resource, taken from the item's three observable fields. setItem sets one dirty bit, and each
 * change of a registered field sets another. executeBindings re-registers the three observables in
 * slots 0 to 2 and rewrites all three views. The arrow view is mapped and exposed but never bound.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class ListItemAccountBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow is found by id into slot 3. It has no binding expression, so its tag is left
        // as is.
        sViewsWithIds.put(R.id.acimageview_arrow, 3);
    }

    public final AppCompatImageView acimageviewArrow;
    private final AppCompatImageView iconView;
    private final TextView textView;
    private ProfileMenuItem mItem;
    private long mDirtyFlags = -1L;

    public ListItemAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: root 0, icon 1, text 2, arrow 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the registrations 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3);
        this.acimageviewArrow = (AppCompatImageView) bindings[3];
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(ProfileMenuItem item) {
        this.mItem = item;
        synchronized (this) {
            // 0x8 is the item bit. It sits above bits 0x1 to 0x4, which the three fields use.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, since executeBindings rebinds everything whichever bit is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so an item is set only through setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4, so a text change sets 0x2. Returning
            // true makes the base class schedule a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every pass rewrites all three views.
            mDirtyFlags = 0;
        }
        ProfileMenuItem item = mItem;
        // With no item, the views keep their last values and the old registrations stay.
        if (item == null) {
            return;
        }
        ObservableInt icon = item.getIcon();
        ObservableField<String> text = item.getText();
        ObservableInt color = item.getColor();
        // Swaps the listener when the item holds a different observable, so later changes reach
        // onFieldChange.
        updateRegistration(0, icon);
        updateRegistration(1, text);
        updateRegistration(2, color);
        iconView.setImageResource(icon.get());
        textView.setText(text.get());
        // color holds a color resource id, which is resolved against the text view's context here.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), color.get()));
    }
}
