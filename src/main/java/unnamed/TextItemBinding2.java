/*
 * Binds an AlphabetItemModel to one title view, writing the letter text and choosing its color by
 * the item's availability. The color is resolved from resources on every pass through
 * getColorFromResource, with one color from this module's R class and the other from a second R
 * class. setItem marks bit 1 and invalidateAll marks bit 2; executeBindings clears them under the
 * lock and writes the text and color when either was set.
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

public class TextItemBinding2 extends TextItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public TextItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            setItem((AlphabetItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(AlphabetItemModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemAlphabet = null;
        boolean itemIsAvailable = false;
        AlphabetItemModel item = this.item;
        int titleTextColorRANGOONGREENTitleTextColorGRAYCHATEAU = 0;

        if ((dirtyFlags & 3L) != 0) {

                // A null item leaves the text null and the availability false.
                if (item != null) {
                    // read item.isAvailable
                    itemIsAvailable = item.getIsAvailable();
                    // read item.alphabet
                    itemAlphabet = item.getAlphabet();
                }
                if((dirtyFlags & 3L) != 0) {
                    if(itemIsAvailable) {
                            dirtyFlags |= 8L;
                    } else {
                            dirtyFlags |= 4L;
                    }
                }
            // Available letters get rangoon_green, and unavailable ones, including the null-item
            // case, get gray_chateau; both are resolved against titleText's context.
            titleTextColorRANGOONGREENTitleTextColorGRAYCHATEAU = itemIsAvailable
                    ? getColorFromResource(this.titleText, R.color.rangoon_green)
                    : getColorFromResource(this.titleText, com.lordarix.mmcache.R.color.gray_chateau);
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemAlphabet);
            // Text and color are both rewritten on every dirty pass, so a change in availability
            // alone also resets the text.
            this.titleText.setTextColor(titleTextColorRANGOONGREENTitleTextColorGRAYCHATEAU);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
