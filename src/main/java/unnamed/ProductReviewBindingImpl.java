/*
 * Fills a review layout from a PdpReviewItemModel and a reviewed flag. Each setter sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings() takes and clears the bits, then
 * derives two summary strings, a rating and visibility values from the item, and a second
 * visibility from the flag. Item changes rewrite only the item-dependent views and flag changes
 * only countLabel and ratingLabel, so setting one variable leaves the other group untouched. The
 * empty-review case swaps which views are shown and decides whether statusLabel appears.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

/**
 * Bits of mDirtyFlags: 0x1 reviewData, 0x2 reviewed, 0x4 full rebind. Bits from 0x8 up are set
 * only on the local copy during executeBindings().
 */
public class ProductReviewBindingImpl extends ProductReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 13 is found by id; every other slot is found by position. The constructor
        // passes slot 13 on as extraLabel, which executeBindings() never writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final View dividerTop;
    private final View dividerBottom;

    public ProductReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots in the bindings array, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, sViewsWithIds));
    }
    private ProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so only the two setters and invalidateAll() trigger rebinds.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (RatingBar) bindings[5]
                , (RecyclerView) bindings[9]
                , (View) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[13]
        );

        this.titleView.setTag(null);
        this.thumbnail.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // dividerTop and dividerBottom are private and only driven by executeBindings():
        // dividerTop with the content visibility, dividerBottom with the empty-review visibility.
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[4];
        this.dividerBottom.setTag(null);
        this.ratingBar.setTag(null);
        this.photoList.setTag(null);
        this.divider.setTag(null);
        this.countLabel.setTag(null);
        this.ratingLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.statusLabel.setTag(null);


        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings() include 0x4, so every bound view is set on the first pass.
            mDirtyFlags = 0x4L;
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
        // 57 selects the review item and 22 the reviewed flag; other ids return false, and a value
        // of the wrong type throws ClassCastException on the cast.
        if (57 == variableId) {
            setReviewData((PdpReviewItemModel) variable);
        } else if (22 == variableId) {
            setReviewed((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setReviewData(PdpReviewItemModel reviewData) {
        // Bit 0x1 rebinds only the item group (mask 0x5); countLabel and ratingLabel keep their
        // visibility.
        this.reviewData = reviewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setReviewed(Boolean reviewed) {
        // Bit 0x2 rebinds only countLabel and ratingLabel (mask 0x6).
        this.reviewed = reviewed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PdpReviewItemModel reviewData = this.reviewData;
        Boolean reviewed = this.reviewed;
        float reviewDataRating = 0f;
        boolean statusLabelShown = true;
        boolean reviewDataEmptyReview;
        String totalReviewSummary;
        String ratingSummary;
        int emptyReviewVisibility;
        int contentVisibility;

        // A null item is treated as a non-empty review with 0 reviews and rating 0f, so the
        // content views are shown and both summaries are formatted with zeros.
        if ((dirtyFlags & 0x5L) != 0) {
            long reviewDataTotalReview;
            if (reviewData != null) {
                reviewDataTotalReview = reviewData.getTotalReview();
                reviewDataRating = reviewData.getRating();
                reviewDataEmptyReview = reviewData.isEmptyReview();
            } else {
                reviewDataTotalReview = 0L;
                reviewDataEmptyReview = false;
            }
            // Of the bits set below, only 0x400 is tested later, where it marks an empty review
            // for the statusLabel decision.
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewDataEmptyReview) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Both strings are resource formats filled through the labels' Resources, with the
            // count boxed as a Long and the rating as a Float.
            totalReviewSummary = this.dateLabel.getResources().getString(R.string.review_count_summary, Long.valueOf(reviewDataTotalReview));
            ratingSummary = this.nameLabel.getResources().getString(R.string.rating_summary, Float.valueOf(reviewDataRating));

            // The two values are always opposite: an empty review shows dividerBottom and hides
            // the eight content views, and a non-empty one does the reverse.
            emptyReviewVisibility = reviewDataEmptyReview ? View.VISIBLE : View.GONE;
            contentVisibility = reviewDataEmptyReview ? View.GONE : View.VISIBLE;
        } else {
            ratingSummary = null;
            emptyReviewVisibility = 0;
            contentVisibility = 0;
            totalReviewSummary = null;
            reviewDataEmptyReview = false;
        }
        int reviewedVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a reviewed value that was never set
            // hides countLabel and ratingLabel.
            boolean reviewedBoolean = ViewDataBinding.safeUnbox(reviewed);
            if ((dirtyFlags & 0x6L) != 0) {
                if (reviewedBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            reviewedVisibility = reviewedBoolean ? View.VISIBLE : View.GONE;
        } else {
            reviewedVisibility = 0;
        }
        // the status label is only shown for an empty review whose product id is not empty
        if ((dirtyFlags & 0x400L) != 0) {
            // statusLabelShown starts true and is cleared here only when the product id is
            // non-null and empty; a null product id keeps it true.
            String reviewDataProductId = null;
            if (reviewData != null) {
                reviewDataProductId = reviewData.getProductId();
            }
            if (reviewDataProductId != null ? reviewDataProductId.isEmpty() : false) {
                statusLabelShown = false;
            }
        } else {
            // Reached when the review is not empty or the item group is not being rebound.
            statusLabelShown = false;
        }
        int statusLabelVisibility;
        // Example: an empty review with product id "p1" keeps statusLabelShown true, so
        // statusLabel is VISIBLE; with product id "" it becomes GONE, and with a non-empty review
        // it is always GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!reviewDataEmptyReview) {
                statusLabelShown = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusLabelShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            statusLabelVisibility = statusLabelShown ? View.VISIBLE : View.GONE;
        } else {
            statusLabelVisibility = 0;
        }
        // Views are written only when the item group is dirty; a setReviewed() call alone reaches
        // here with 0x2, skips this block, and the zero defaults above are never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleView.setVisibility(contentVisibility);
            this.thumbnail.setVisibility(contentVisibility);
            this.dividerTop.setVisibility(contentVisibility);
            this.dividerBottom.setVisibility(emptyReviewVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, reviewDataRating);
            this.ratingBar.setVisibility(contentVisibility);
            this.photoList.setVisibility(contentVisibility);
            this.divider.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.nameLabel, ratingSummary);
            this.nameLabel.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.dateLabel, totalReviewSummary);
            this.dateLabel.setVisibility(contentVisibility);
            this.statusLabel.setVisibility(statusLabelVisibility);
        }
        // Example: setReviewed(Boolean.TRUE) with nothing else pending gives dirtyFlags 0x2, so
        // only this block runs and both labels become VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.countLabel.setVisibility(reviewedVisibility);
            this.ratingLabel.setVisibility(reviewedVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no observable change ever reaches this method, and it
        // returns false for any slot.
        return false;
    }

}
