/*
 * Binds two PdpLovelistAndCommentItemModel items to two icon-and-count pairs: the comment item
 * drives imageLeft and commentLabel, the lovelist item drives imageRight and lovelistLabel. Each
 * item exposes an ObservableInt icon and an ObservableLong count. All four are registered as local
 * fields, so a change to any one sets a single bit and refreshes only its own view. Setters and
 * field callbacks only mark bits and request a rebind; executeBindings() clears them under the
 * lock and does all reading and writing. Bits: 0x1 to 0x8 slots 0 to 3, 0x10 lovelist item, 0x20
 * comment item, 0x40 full rebind.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class ReviewActionsBindingImpl extends ReviewActionsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 are found by these ids; the constructor stores slot 5 as commentText and
        // slot 6 as lovelistText, and executeBindings() never writes either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_lovelist_text, 5);
        sViewsWithIds.put(R.id.textview_comment_text, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    private final TextView lovelistLabel;
    private final TextView commentLabel;

    public ReviewActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 container, 1 imageRight, 2 lovelistLabel, 3 imageLeft, 4 commentLabel, 5 and
        // 6 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private ReviewActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: the icon and count of each item, registered in executeBindings() as slots 0–3.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );

        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.container.setTag(null);

        // lovelistLabel (slot 2) and commentLabel (slot 4) are the texts that executeBindings()
        // fills with the counts.
        this.lovelistLabel = (TextView) bindings[2];
        this.lovelistLabel.setTag(null);
        this.commentLabel = (TextView) bindings[4];
        this.commentLabel.setTag(null);


        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set here. Every mask in executeBindings() includes it, so all four views are
            // refreshed.
            mDirtyFlags = 0x40L;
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
        // 53 selects the comment item and 40 the lovelist item; other ids return false.
        if (53 == variableId) {
            setCommentItem((PdpLovelistAndCommentItemModel) variable);
        } else if (40 == variableId) {
            setLovelistItem((PdpLovelistAndCommentItemModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCommentItem(PdpLovelistAndCommentItemModel commentItem) {
        this.commentItem = commentItem;
        synchronized (this) {
            // 0x20 is in masks 0x61 and 0x62 only, so a new comment item re-reads and rewrites
            // just imageLeft and commentLabel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setLovelistItem(PdpLovelistAndCommentItemModel lovelistItem) {
        this.lovelistItem = lovelistItem;
        synchronized (this) {
            // 0x10 is in masks 0x54 and 0x58 only, so a new lovelist item touches just imageRight
            // and lovelistLabel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot and cast must match the updateRegistration() call for the same observable:
        // slots 0 and 2 hold icons (ObservableInt), slots 1 and 3 hold counts (ObservableLong).
        switch (localFieldId) {
            case 0 :
                return onChangeLovelistCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLovelistTotal((ObservableLong) object, fieldId);
            case 2 :
                return onChangeCommentCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCommentTotal((ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested only by mask 0x61, so a change in slot 0, the comment icon, redraws
     * imageLeft.
     */
    private boolean onChangeLovelistCount(ObservableInt LovelistCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x62: a change in slot 1, the comment count, rewrites commentLabel.
     */
    private boolean onChangeLovelistTotal(ObservableLong LovelistTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x54: a change in slot 2, the lovelist icon, redraws imageRight.
     */
    private boolean onChangeCommentCount(ObservableInt CommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x58: a change in slot 3, the lovelist count, rewrites lovelistLabel.
     */
    private boolean onChangeCommentTotal(ObservableLong CommentTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        PdpLovelistAndCommentItemModel lovelistItem = this.lovelistItem;
        PdpLovelistAndCommentItemModel commentItem = this.commentItem;
        String stringValueOfLovelistCount = null;
        int lovelistIcon = 0;
        int commentIcon = 0;
        String stringValueOfCommentCount = null;

        // 0x5c = 0x40 | 0x10 | 0x8 | 0x4: the lovelist side is read only on a full rebind, a new
        // lovelist item or a change to one of its two fields.
        if ((dirtyFlags & 0x5cL) != 0) {

            if ((dirtyFlags & 0x54L) != 0) {
                ObservableInt lovelistIconField = null;
                if (lovelistItem != null) {
                    lovelistIconField = lovelistItem.getIcon();
                }
                // Slot 2 here must match case 2 of onFieldChange(int, Object, int), which casts to
                // ObservableInt.
                updateRegistration(2, lovelistIconField);

                // A null item or field leaves the icon at 0, which is passed to
                // ViewUtils2.setImageResourceSafe as is.
                if (lovelistIconField != null) {
                    lovelistIcon = lovelistIconField.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableLong lovelistCountField = null;
                if (lovelistItem != null) {
                    lovelistCountField = lovelistItem.getCount();
                }
                updateRegistration(3, lovelistCountField);

                // A null item or count yields the text "0" rather than an empty label.
                long javaLangStringLovelistCount = 0L;
                if (lovelistCountField != null) {
                    javaLangStringLovelistCount = lovelistCountField.get();
                }
                stringValueOfLovelistCount = String.valueOf(javaLangStringLovelistCount);
            }
        }
        // 0x63 = 0x40 | 0x20 | 0x2 | 0x1, the comment-side counterpart of 0x5c.
        if ((dirtyFlags & 0x63L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt commentIconField = null;
                if (commentItem != null) {
                    commentIconField = commentItem.getIcon();
                }
                updateRegistration(0, commentIconField);

                if (commentIconField != null) {
                    commentIcon = commentIconField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableLong commentCountField = null;
                if (commentItem != null) {
                    commentCountField = commentItem.getCount();
                }
                updateRegistration(1, commentCountField);

                long javaLangStringCommentCount = 0L;
                if (commentCountField != null) {
                    javaLangStringCommentCount = commentCountField.get();
                }
                stringValueOfCommentCount = String.valueOf(javaLangStringCommentCount);
            }
        }
        // Example: the comment count changes, slot 1 sets 0x2 and dirtyFlags is 0x2; only 0x62
        // matches, so commentLabel gets the new number while both icons and lovelistLabel are left
        // alone.
        if ((dirtyFlags & 0x61L) != 0) {

            ViewUtils2.setImageResourceSafe(this.imageLeft, commentIcon);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewUtils2.setImageResourceSafe(this.imageRight, lovelistIcon);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.lovelistLabel, stringValueOfLovelistCount);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.commentLabel, stringValueOfCommentCount);
        }
    }

}
