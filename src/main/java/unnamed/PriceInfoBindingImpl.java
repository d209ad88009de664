/*
 * Binds a PdpOvoPointItem to a four-view layout: its ovoVisible flag chooses which pair of views
 * is shown, and its ovoPoint string becomes the text of priceLabel. setPriceData() or a change in
 * either observed field sets a bit in mDirtyFlags and requests a rebind. executeBindings() then
 * takes and clears the bits under the lock, re-reads only the parts whose mask matches,
 * re-registers the two observables and writes the views. Bits: 0x1 ovoVisible changed, 0x2
 * ovoPoint changed, 0x4 priceData replaced, 0x8 full rebind.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableField;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PriceInfoBindingImpl extends PriceInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all five are found by their position in the layout's
        // bindings.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public PriceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, as cast by the next constructor: 0 root layout, 1 priceLabel, 2 imageView, 3
        // priceValue, 4 discountLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private PriceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 holds the ovoVisible ObservableBoolean and slot 1 the ovoPoint
        // field, as registered in executeBindings().
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        this.imageView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.priceValue.setTag(null);


        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings() include 0x8, so a full rebind sets visibility and text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the only accepted id and any other returns false; a value that is not a
        // PdpOvoPointItem throws ClassCastException on the cast.
        if (15 == variableId) {
            setPriceData((PdpOvoPointItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPriceData(PdpOvoPointItem priceData) {
        // Assigning the field alone would not refresh anything: bit 0x4 makes both masks in
        // executeBindings() match, so visibility and text are recomputed from the new item, or
        // from defaults when it is null.
        this.priceData = priceData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 must hold an i<String> and slot 0 an ObservableBoolean, matching the
                // registrations in executeBindings().
                return onChangeLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks bit 0x1; any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleReadText = false;
        PdpOvoPointItem priceData = this.priceData;
        int visibleReadTextVisViewGONEViewVISIBLE = 0;
        int visibleReadTextVisViewVISIBLEViewGONE = 0;
        java.lang.String labelReadText = null;

        // 0xf covers all four state bits; when none is set, no observable is read or
        // re-registered.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1: visibility is recomputed on a full rebind, a new item or an
            // ovoVisible change, but not when only ovoPoint changed.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean visibleField = null;
                if (priceData != null) {
                    // read priceData.ovoVisible
                    visibleField = priceData.getOvoVisible();
                }
                // Slot 0 must match case 0 of onFieldChange(int, Object, int).
                updateRegistration(0, visibleField);


                // With a null item or null field visibleReadText stays false, so imageView and
                // priceLabel end up VISIBLE and the other two GONE.
                if (visibleField != null) {
                    // read priceData.ovoVisible.get()
                    visibleReadText = visibleField.get();
                }
                // These bits go only into the local copy, and no later mask in this method tests
                // them.
                if(visibleReadText) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }


                // read visibleReadText ? View.GONE : View.VISIBLE
                visibleReadTextVisViewGONEViewVISIBLE = visibleReadText ? View.GONE : View.VISIBLE;
                // read visibleReadText ? View.VISIBLE : View.GONE
                visibleReadTextVisViewVISIBLEViewGONE = visibleReadText ? View.VISIBLE : View.GONE;
            }
            // 0xe = 0x8 | 0x4 | 0x2: the label text is re-read on a full rebind, a new item or an
            // ovoPoint change.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> pointField = null;
                if (priceData != null) {
                    // read priceData.ovoPoint
                    pointField = priceData.getOvoPoint();
                }
                // Slot 1 must match case 1 of onFieldChange(int, Object, int).
                updateRegistration(1, pointField);

                // A null item or field leaves labelReadText null, which is passed to setText as
                // is.
                if (pointField != null) {
                    // read priceData.ovoPoint.get()
                    labelReadText = pointField.get();
                }
            }
        }
        // The two pairs are always opposite: with ovoVisible true, imageView and priceLabel are
        // GONE while discountLabel and priceValue are VISIBLE; with false it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.imageView.setVisibility(visibleReadTextVisViewGONEViewVISIBLE);
            this.priceLabel.setVisibility(visibleReadTextVisViewGONEViewVISIBLE);
            this.discountLabel.setVisibility(visibleReadTextVisViewVISIBLEViewGONE);
            this.priceValue.setVisibility(visibleReadTextVisViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: setPriceData(item) sets 0x4, so 0x4 & 0xe is non-zero and priceLabel gets
            // item.getOvoPoint().get().
            TextViewBindingAdapter.setText(this.priceLabel, labelReadText);
        }
    }

}
