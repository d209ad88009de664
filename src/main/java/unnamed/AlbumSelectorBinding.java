/*
 * Binds one album-selector row to an AlbumSelectorListItemViewModel. The constructor looks up the
 * row's eleven views. setItem stores the model and marks it dirty, and executeBindings later reads
 * the model and pushes the radio icon, background color, texts and visibilities into the views.
 * One dirtyFlags long, guarded by the binding's own lock, links the two sides: bit 1 means the
 * item changed and bit 2 means everything must be redrawn. Views are written only when either bit
 * is set. With no item the row still binds, showing the unchecked state, a hidden "0+" count and a
 * visible badge container.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class AlbumSelectorBinding extends AlbumItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but are not written by any expression, mapped to their slots in the
     * bindings array; the three album images land in slots 8 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albumSelectorImage1, 8);
        sViewsWithIds.put(R.id.albumSelectorImage2, 9);
        sViewsWithIds.put(R.id.albumSelectorImage3, 10);
    }
    /**
     * All bits are set at construction; invalidateAll in the constructor then narrows this to 2.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final TextView countText2;
    private final LinearLayout badgeContainer;

    public AlbumSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, with index 0 as the root layout; the private constructor casts each slot
        // to a fixed view type, so the layout must keep this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlbumSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Tags are cleared on the views the binding writes; the three image views from
        // sViewsWithIds keep theirs.
        this.leftImage.setTag(null);
        this.titleText.setTag(null);
        this.frameLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText2 = (TextView) bindings[3];
        this.countText2.setTag(null);
        this.badgeContainer = (LinearLayout) bindings[4];
        this.badgeContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending item bit, which does no harm because
                // bit 2 alone already triggers the full write in executeBindings.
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
        // Only variable id 21 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (21 == variableId) {
            setItem((AlbumSelectorListItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(AlbumSelectorListItemViewModel item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Observers of property 21 are notified first; the views are not touched here but on the
        // next executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem that arrives during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlbumSelectorListItemViewModel item = this.item;
        String backgroundColor = null;
        int countTextVisibility = 0;
        String itemTitle;
        String itemDesc;
        int countText2Visibility;
        int badgeContainerVisibility;
        int radioButtonRes;
        String stringPlusItemCount;

        // Mask 3 covers the item bit and the invalidate-all bit; when neither is set, every view
        // keeps its current state and the defaults below are never written.
        if ((dirtyFlags & 3L) != 0) {
            boolean itemChecked;
            int itemCount;
            boolean itemEmpty;
            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
                // read item.count
                itemCount = item.getCount();
                // read item.title
                itemTitle = item.getTitle();
                // read item.empty
                itemEmpty = item.isEmpty();
                // read item.desc
                itemDesc = item.getDesc();
            } else {
                // A null item binds as unchecked, not empty, with count 0 and no title or
                // description.
                itemDesc = null;
                itemTitle = null;
                itemChecked = false;
                itemCount = 0;
                itemEmpty = false;
            }
            if((dirtyFlags & 3L) != 0) {
                if(itemEmpty) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 512L;
                } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 256L;
                }
            }

            boolean checked = ViewDataBinding.safeUnbox(itemChecked);
            // read item.count > 0
            boolean hasCount = itemCount > 0;
            // read item.count + "+"
            stringPlusItemCount = itemCount + "+";
            // Exactly one of countText2 and badgeContainer is visible: an empty item shows
            // countText2, and a non-empty item shows the badges.
            countText2Visibility = itemEmpty ? View.VISIBLE : View.GONE;
            badgeContainerVisibility = itemEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 3L) != 0) {
                if(checked) {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 2048L;
                } else {
                        dirtyFlags |= 4L;
                        dirtyFlags |= 1024L;
                }
            }
            // Checked rows get a partly opaque white and unchecked rows a fully transparent one,
            // both passed as ARGB strings to the adapter.
            backgroundColor = checked ? "#66FFFFFF" : "#00FFFFFF";
            radioButtonRes = checked ? R.drawable.mm_ico_radiobutton_active : R.drawable.mm_ico_radiobutton_inactive;
            boolean showCount = ViewDataBinding.safeUnbox(hasCount);
            if((dirtyFlags & 3L) != 0) {
                if(showCount) {
                        dirtyFlags |= 128L;
                } else {
                        dirtyFlags |= 64L;
                }
            }
            // A count of 0 or less keeps the view's space but hides it; for example, count 3 shows
            // "3+", while count 0 sets "0+" on an invisible view.
            if (!showCount) {
                countTextVisibility = View.INVISIBLE;
            }
        } else {
            itemDesc = null;
            stringPlusItemCount = null;
            itemTitle = null;
            radioButtonRes = 0;
            countText2Visibility = 0;
            badgeContainerVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0) {
            ViewBindingAdapters.setDrawableResource(this.leftImage, radioButtonRes);
            TextViewBindingAdapter.setText(this.titleText, itemDesc);
            ViewBindingAdapters.setBackgroundColor(this.frameLayout, backgroundColor);
            TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
            // Visibility is set before the text, so an invisible count view still holds the
            // current "N+" string.
            this.countText.setVisibility(countTextVisibility);
            TextViewBindingAdapter.setText(this.countText, stringPlusItemCount);
            this.countText2.setVisibility(countText2Visibility);
            this.badgeContainer.setVisibility(badgeContainerVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
