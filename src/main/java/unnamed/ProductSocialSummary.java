/*
 * Holds a product's social summary result: a seller, plus a Comments block and a Reviews block
 * that each carry a boxed total and a summary list. All fields are final and are stored as given,
 * with no null checks. Equality and hashing go field by field through Intrinsics.areEqual down
 * into Comments and Reviews. Two summaries therefore match only when their lists hold equal
 * elements in the same order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

import java.util.List;

public final class ProductSocialSummary extends MmResultHeader {
    private final MmProductSeller seller;
    private final Comments comments;
    private final Reviews reviews;

    public final MmProductSeller getSeller() {
        return seller;
    }

    public final Comments getComments() {
        return comments;
    }

    /**
     * Any argument may be null; equals, hashCode and toString all accept null fields.
     */
    public ProductSocialSummary(MmProductSeller seller, Comments comments, Reviews reviews) {
        super();
        this.seller = seller;
        this.comments = comments;
        this.reviews = reviews;
    }

    public final Reviews getReviews() {
        return reviews;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductSocialSummary)) {
            return false;
        }
        ProductSocialSummary other = (ProductSocialSummary) o;
        return Intrinsics.areEqual(seller, other.seller)
                && Intrinsics.areEqual(comments, other.comments)
                && Intrinsics.areEqual(reviews, other.reviews);
    }

    @Override
    public int hashCode() {
        // Example: a summary with only reviews set hashes to 0, then 0, then 0*31 +
        // reviews.hashCode(), which is just the reviews hash.
        int result = seller != null ? seller.hashCode() : 0;
        result = result * 31 + (comments != null ? comments.hashCode() : 0);
        return result * 31 + (reviews != null ? reviews.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductSocialSummary(seller=" + seller + ", comments=" + comments + ", reviews=" + reviews + ")";
    }

    /**
     * A total alongside a summary list. Nothing here ties the total to the list size, so the two
     * can differ.
     */
    public static final class Comments {
        private final Long total;
        private final List<MmProductComment> summary;

        public Comments(Long total, List<MmProductComment> summary) {
            this.total = total;
            this.summary = summary;
        }

        public final Long getTotal() {
            return total;
        }

        public final List<MmProductComment> getSummary() {
            return summary;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Comments)) {
                return false;
            }
            Comments other = (Comments) o;
            return Intrinsics.areEqual(total, other.total) && Intrinsics.areEqual(summary, other.summary);
        }

        @Override
        public int hashCode() {
            int result = total != null ? total.hashCode() : 0;
            return result * 31 + (summary != null ? summary.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Comments(total=" + total + ", summary=" + summary + ")";
        }
    }

    /**
     * Same shape as Comments plus a boxed Float rating, which compares through Float.equals, so
     * NaN matches NaN.
     */
    public static final class Reviews {
        private final Long total;
        private final Float rating;
        private final List<MmProductReview> summary;

        public Reviews(Long total, Float rating, List<MmProductReview> summary) {
            this.total = total;
            this.rating = rating;
            this.summary = summary;
        }

        public final Long getTotal() {
            return total;
        }

        public final Float getRating() {
            return rating;
        }

        public final List<MmProductReview> getSummary() {
            return summary;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Reviews)) {
                return false;
            }
            Reviews other = (Reviews) o;
            return Intrinsics.areEqual(total, other.total)
                    && Intrinsics.areEqual(rating, other.rating)
                    && Intrinsics.areEqual(summary, other.summary);
        }

        @Override
        public int hashCode() {
            int result = total != null ? total.hashCode() : 0;
            result = result * 31 + (rating != null ? rating.hashCode() : 0);
            return result * 31 + (summary != null ? summary.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Reviews(total=" + total + ", rating=" + rating + ", summary=" + summary + ")";
        }
    }
}
