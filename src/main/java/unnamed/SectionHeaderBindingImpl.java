/*
 * Binds a MainLinkViewModel to a header. The item's own title goes to titleText, the title of its
 * mainLink goes to a private valueText, and the container is hidden when that mainLink title is
 * empty. setItem and setVariable store the model and set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and walks the null-checked chain item,
 * mainLink, title before writing the views.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SectionHeaderBindingImpl extends SectionHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final TextView valueText;

    public SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 root, 1 title, 2 container and 3 value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is taken; other ids return false. A value that is not a MainLinkViewModel
        // throws ClassCastException on the cast.
        if (28 == variableId) {
            setItem((MainLinkViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(MainLinkViewModel Item) {
        this.item = Item;
        // The bit is set under the same lock that executeBindings uses to clear it, so the change
        // cannot be lost between passes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupReadValueEmptyVisibleGroupGONGroupVISIBLE = 0;
        boolean groupReadValueIsEmpty = false;
        java.lang.String groupReadTitle = null;
        java.lang.String itemReadTitle = null;
        MainLinkViewModel.MainLink group = null;
        MainLinkViewModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.mainLink
                group = item.getMainLink();
                // read item.title
                itemReadTitle = item.getTitle();
            }



            // A null item or a null mainLink leaves groupReadTitle null, and the value text is
            // then set from null.
            if (group != null) {
                // read item.mainLink.title
                groupReadTitle = group.getTitle();
            }


            // isEmpty is called only on a non-null title, so a null title counts as not empty.
            // Example: title "" gives GONE, while null or "Top" gives VISIBLE.
            if (groupReadTitle != null) {
                // read item.mainLink.title.isEmpty()
                groupReadValueIsEmpty = groupReadTitle.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks an empty title, and 0x4 a title that is non-empty or missing.
                if(groupReadValueIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.mainLink.title.isEmpty() ? View.GONE : View.VISIBLE
                groupReadValueEmptyVisibleGroupGONGroupVISIBLE = ((groupReadValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemReadTitle);
            // Only the container's visibility changes. valueText is still written with the title,
            // including the empty string.
            this.container.setVisibility(groupReadValueEmptyVisibleGroupGONGroupVISIBLE);
            TextViewBindingAdapter.setText(this.valueText, groupReadTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
