/*
 * Summarizes a product's reviews for display: average rating, total count, review list, seller,
 * product id and a flag for an empty review list. The three-argument constructor derives these
 * from a possibly null ProductSocialSummary.Reviews block, computing the flag from the same
 * summary as the list so the two agree. Equality and hashing cover all six fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PdpReviewItemModel {
    private float rating;
    private long totalReview;
    private List<MmProductReview> productReviews;
    private MmProductSeller sellerInfo;
    private String productId;
    private boolean isEmptyReview;

    public final float getRating() {
        return this.rating;
    }

    public final long getTotalReview() {
        return this.totalReview;
    }

    public final List<MmProductReview> getProductReviews() {
        return this.productReviews;
    }

    public final MmProductSeller getSellerInfo() {
        return this.sellerInfo;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final boolean isEmptyReview() {
        return this.isEmptyReview;
    }

    public PdpReviewItemModel(float rating, long totalReview, List<MmProductReview> productReviews, MmProductSeller sellerInfo, String productId, boolean isEmptyReview) {
        super();
        this.rating = rating;
        this.totalReview = totalReview;
        this.productReviews = productReviews;
        this.sellerInfo = sellerInfo;
        this.productId = productId;
        this.isEmptyReview = isEmptyReview;
    }

    // Missing reviews or parts of them fall back to zero values and an empty, "empty review" list
    public PdpReviewItemModel(ProductSocialSummary.Reviews reviews, MmProductSeller sellerInfo, String productId) {
        // Example: with reviews null the model holds rating 0, total 0, a new empty list and
        // isEmptyReview true; with a two-review summary, rating 4.5 and total 2, it holds those
        // values and false. An empty non-null summary is kept as the list and still sets the flag.
        this(reviews != null && reviews.getRating() != null ? reviews.getRating().floatValue() : 0.0F,
                reviews != null && reviews.getTotal() != null ? reviews.getTotal().longValue() : 0L,
                reviews == null || reviews.getSummary() == null ? new ArrayList<MmProductReview>() : reviews.getSummary(),
                sellerInfo,
                productId,
                reviews == null || reviews.getSummary() == null || reviews.getSummary().isEmpty());
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PdpReviewItemModel) {
                PdpReviewItemModel other = (PdpReviewItemModel)o;
                // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                // apart, consistent with Float.hashCode below.
                if (Float.compare(this.rating, other.rating) == 0 && this.totalReview == other.totalReview && Intrinsics.areEqual(this.productReviews, other.productReviews) && Intrinsics.areEqual(this.sellerInfo, other.sellerInfo) && Intrinsics.areEqual(this.productId, other.productId) && this.isEmptyReview == other.isEmptyReview) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int ratingHash = Float.hashCode(this.rating);
        int result = ((ratingHash * 31 + Long.hashCode(this.totalReview)) * 31 + (this.productReviews != null ? this.productReviews.hashCode() : 0)) * 31;
        int sellerHash = this.sellerInfo != null ? this.sellerInfo.hashCode() : 0;
        int result2 = ((result + sellerHash) * 31 + (this.productId != null ? this.productId.hashCode() : 0)) * 31;
        // The boolean adds 1 or 0 as the final term of the 31-based fold.
        int emptyHash = this.isEmptyReview ? 1 : 0;

        return result2 + emptyHash;
    }

    public String toString() {
        return "PdpReviewItemModel(rating=" + this.rating + ", totalReview=" + this.totalReview + ", productReviews=" + this.productReviews + ", sellerInfo=" + this.sellerInfo + ", productId=" + this.productId + ", isEmptyReview=" + this.isEmptyReview + ")";
    }
}
