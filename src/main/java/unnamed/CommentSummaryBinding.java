/*
 * Turns a PdpCommentItemModel summary and a hasMore flag into the empty-state text and the
 * visibility of four views. Setters record which input changed as dirty bits, and executeBindings
 * takes the bits under the lock. It recomputes only the values whose inputs changed, using mask
 * 0x5 for the summary and 0x6 for hasMore, each including the full-rebind bit, and writes just
 * those views. No id map is given, and mapBindings is asked for 5 slots.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

/**
 * Shows the comment summary. Bit 0x1 means the summary changed, 0x2 means hasMore changed, and 0x4
 * means a full rebind from invalidateAll(). Bits 0x8 to 0x400 only record which branch each value took during
 * one pass.
 */
public class CommentSummaryBinding extends AbstractCommentSummaryBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public CommentSummaryBinding(DataBindingComponent bindingComponent, View root)
    {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 3 goes to loadMoreText and slot 4 to seeAllText, so the slot order differs from the
        // parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.emptyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentList.setTag(null);
        this.seeAllText.setTag(null);
        this.loadMoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 sets the summary and id 22 the hasMore flag; other ids return false.
        if (2 == variableId) {
            setSummary((PdpCommentItemModel) variable);
        } else if (22 == variableId) {
            setShowAll((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSummary(PdpCommentItemModel summary)
    {
        this.summary = summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setShowAll(Boolean hasMore)
    {
        this.hasMore = hasMore;
        synchronized(this) {
            // Bit 0x2 covers hasMore, so only the 0x6 branch in executeBindings reruns for this
            // change.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step leaves any bit set by a setter during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long commentCount = 0;
        PdpCommentItemModel summary = this.summary;
        boolean grandChildItemEmpty = false;
        String productId = null;
        boolean hasMoreAsJavaLangBooleanUnboxed = false;
        boolean hasCommentsAsLong0 = false;
        Boolean hasMore = this.hasMore;
        int commentListVisibleGoneSeeAllTextVisibleGone = 0;
        int loadMoreTextVisibleGoneCommentListVisibleGone = 0;
        int summaryProductIdEmptyEmptyTextVisibleInvisible = 0;

        // A null summary counts as zero comments and a null productId, so the empty text gets the
        // add-comment string and stays visible.
        if ((dirtyFlags & 0x5L) != 0) {
            if (summary != null) {
                // read summary.commentCount
                commentCount = summary.getCommentCount();
                // read summary.productId
                productId = summary.getProductId();
            }
            // read summary.commentCount > 0L
            hasCommentsAsLong0 = (commentCount) > 0L;
            // The branch bit recorded here decides the string below. With commentCount 3, 0x400 is
            // set and the see-all text is formatted with 3; with 0, 0x200 is set instead.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasCommentsAsLong0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null productId leaves grandChildItemEmpty false, so emptyText is VISIBLE; only an
            // empty string makes it INVISIBLE.
            if (productId != null) {
                // read summary.productId.empty
                grandChildItemEmpty = productId.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(grandChildItemEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read summary.productId.empty ? View.INVISIBLE : View.VISIBLE
            summaryProductIdEmptyEmptyTextVisibleInvisible = (grandChildItemEmpty) ? View.INVISIBLE : View.VISIBLE;
        }
        // safeUnbox turns a null hasMore into false. True shows seeAllText and loadMoreText and
        // sets commentList to GONE; false does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.safeUnbox(hasMore)
            hasMoreAsJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(hasMore);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasMoreAsJavaLangBooleanUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read ViewDataBinding.safeUnbox(hasMore) ? View.VISIBLE : View.GONE
            commentListVisibleGoneSeeAllTextVisibleGone = (hasMoreAsJavaLangBooleanUnboxed) ? View.VISIBLE : View.GONE;
            // read ViewDataBinding.safeUnbox(hasMore) ? View.GONE : View.VISIBLE
            loadMoreTextVisibleGoneCommentListVisibleGone = (hasMoreAsJavaLangBooleanUnboxed) ? View.GONE : View.VISIBLE;
        }
        // "see all" text with the comment count, only resolved when there are comments
        String emptyTextAndroidStringSeeAllCommentSummaryCommentCount = (dirtyFlags & 0x400L) != 0
                ? emptyText.getResources().getString(R.string.see_all_comment, commentCount) : null;

        // When the summary branch ran without comments, add_comment replaces the null left by the
        // ternary above; with comments, the see-all string stays.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!hasCommentsAsLong0) {
                // read @com.lordarix.mmandroid:string/add_comment
                emptyTextAndroidStringSeeAllCommentSummaryCommentCount = emptyText.getResources().getString(R.string.add_comment);
            }
        } else {
            // Outside the summary branch the string is dropped, and emptyText is not touched below
            // either.
            emptyTextAndroidStringSeeAllCommentSummaryCommentCount = null;
        }
        // emptyText is written only when the summary or a full rebind is pending, so a
        // hasMore-only change leaves its text and visibility as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringSeeAllCommentSummaryCommentCount);
            this.emptyText.setVisibility(summaryProductIdEmptyEmptyTextVisibleInvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // seeAllText and loadMoreText both take the same value, and commentList takes the
            // opposite one.
            this.commentList.setVisibility(loadMoreTextVisibleGoneCommentListVisibleGone);
            this.seeAllText.setVisibility(commentListVisibleGoneSeeAllTextVisibleGone);
            this.loadMoreText.setVisibility(commentListVisibleGoneSeeAllTextVisibleGone);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
