/*
 * Binds a PdpVariantViewModel to a variant price chip: the first option's value as the price text,
 * the warning text in the discount view, and a strike overlay that is visible only when stock is 0
 * or less. Selection and stock together pick the price text color and background. setModel or
 * invalidateAll sets dirty bits; executeBindings takes them under the lock, first adds derived
 * bits recording whether the variant is selected and in stock, then reads those bits to choose
 * resources.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public class PriceBindingImpl2 extends PriceBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final View strikeView;
    private final ConstraintLayout mRoot;

    public PriceBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Four slots: root in 0, price in 1, discount in 2, strike overlay in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PriceBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The strike view is kept only here and is not exposed on PriceBinding2.
        this.strikeView = (View) bindings[3];
        this.strikeView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and bit 0x1 marks a new model.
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
        // 7 is the id setModel reports; any other id is refused with false.
        if (7 == variableId) {
            setModel((PdpVariantViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(PdpVariantViewModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a later setModel schedules a fresh
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PdpVariantViewModel model = this.model;
        boolean modelSelected = false;
        boolean modelStockGreater0 = false;
        java.lang.String modelWarningText = null;
        java.lang.String optionsModelOptionsGet0Value = null;
        int viewsModelStockGreater0ViewGONEViewVISIBLE = 0;
        Drawable strikeViewBackground = null;
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Long modelStock = null;
                List<PdpVariantViewModel.PdpVariantOption> modelOptions = null;
                PdpVariantViewModel.PdpVariantOption optionsModelOptionsGet0 = null;

                // A null model leaves selected false, stock null, options null and the warning
                // text null.
                if (model != null) {
                    // read model.stock
                    modelStock = model.getStock();
                    // read model.options
                    modelOptions = model.getOptions();
                    // read model.warningText
                    modelWarningText = model.getWarningText();
                    // read model.selected
                    modelSelected = model.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSelected) {
                            // Selected sets 0x200 and 0x2000; the unselected branch sets 0x100 and
                            // 0x1000, the two bits the color and background blocks below test.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read safeUnbox(model.stock)
                long unboxedModelStock = safeUnbox(modelStock);
                if (modelOptions != null) {
                    // read model.options.get(0)
                    optionsModelOptionsGet0 = getFromList(modelOptions, 0);
                }


                // read safeUnbox(model.stock) > 0
                modelStockGreater0 = unboxedModelStock > 0L;
                if((dirtyFlags & 0x100L) != 0) {
                    if(modelStockGreater0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelStockGreater0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(modelStockGreater0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if (optionsModelOptionsGet0 != null) {
                    // read model.options.get(0).value
                    optionsModelOptionsGet0Value = optionsModelOptionsGet0.getValue();
                }
                // out of stock shows the strike-through overlay
                viewsModelStockGreater0ViewGONEViewVISIBLE = modelStockGreater0 ? View.GONE : View.VISIBLE;
                // In stock clears the overlay background to null, and out of stock loads the
                // strike drawable.
                strikeViewBackground = modelStockGreater0 ? null : getDrawableFromResource(this.strikeView, R.drawable.strike);
        }
        int priceTextColor;
        // 0x100 is set only when the variant is unselected; example: stock 5 gives rangoon_green,
        // stock 0 gives gray_chateau.
        if ((dirtyFlags & 0x100L) != 0) {
                // not selected: color depends on stock
                priceTextColor = getColorFromResource(this.priceView, modelStockGreater0 ? R.color.rangoon_green : com.lordarix.mmcache.R.color.gray_chateau);
        }
        else {
                priceTextColor = 0;
        }
        Drawable unselectedPriceBackground;
        // 0x1000 is also set only when unselected: white fill when in stock, seashell fill when
        // not.
        if ((dirtyFlags & 0x1000L) != 0) {
                // not selected: background depends on stock
                unselectedPriceBackground = getDrawableFromResource(this.priceView, modelStockGreater0 ? R.drawable.shape_rounded6_white_stroke_iron : R.drawable.shape_rounded6_seashell_stroke_iron);
        }
        else {
                unselectedPriceBackground = null;
        }
        Drawable priceBackground;
        // Selected replaces the text color with white and the background with the black-stroke
        // shape; otherwise the unselected color and background computed above stand.
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelSelected) {
                    priceTextColor = getColorFromResource(this.priceView, com.midtrans.sdk.corekit.R.color.white);
                }
                priceBackground = modelSelected ? getDrawableFromResource(this.priceView, R.drawable.shape_rounded6_black_stroke_iron) : unselectedPriceBackground;
        }
        else {
                priceBackground = null;
                priceTextColor = 0;
        }
        // Example: selected with stock 0 shows white text on the black shape while the strike
        // overlay stays visible, because the overlay depends only on stock.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setBackground(this.strikeView, strikeViewBackground);
            this.strikeView.setVisibility(viewsModelStockGreater0ViewGONEViewVISIBLE);
            ViewBindingAdapters.setBackground(this.priceView, priceBackground);
            TextViewBindingAdapter.setText(this.priceView, optionsModelOptionsGet0Value);
            this.priceView.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.discountView, modelWarningText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    
}
