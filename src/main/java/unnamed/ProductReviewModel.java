/*
 * Holds the display values for one product review: the reviewer, the review text, rating and
 * images, the seller's reply and two derived flags. The second constructor builds these from an
 * MmProductReview and an optional MmProductSeller, filling each missing nested part with a default
 * instead of failing. The first constructor stores every value exactly as the caller gives it.
 * Equality, hashing and toString cover all fourteen fields, and no setters exist, so the values
 * fixed at construction never change.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.List;

public final class ProductReviewModel {

    private String reviewerImageUrl;

    private String reviewerName;

    private String reviewSubject;

    private String review;

    private float rating;

    private List<String> reviewImages;

    private String reviewDate;

    private String sellerImageUrl;

    private String sellerName;

    private String sellerReply;

    private String sellerBadge;

    private String replyDate;

    /**
     * Set true only when a reply with non-blank text exists; the second constructor derives it,
     * while the first takes the caller's value unchecked.
     */
    private boolean isReplied;

    /**
     * The second constructor sets this true only for a non-null, non-empty image list; the first
     * takes it from the caller without checking that it matches reviewImages.
     */
    private boolean isReviewImagesExists;

    public final String getReviewerImageUrl() {
        return this.reviewerImageUrl;
    }

    public final String getReviewerName() {
        return this.reviewerName;
    }

    public final String getReviewSubject() {
        return this.reviewSubject;
    }

    public final String getReview() {
        return this.review;
    }

    public final float getRating() {
        return this.rating;
    }

    public final List<String> getReviewImages() {
        return this.reviewImages;
    }

    public final String getReviewDate() {
        return this.reviewDate;
    }

    public final String getSellerImageUrl() {
        return this.sellerImageUrl;
    }

    public final String getSellerName() {
        return this.sellerName;
    }


    public final String getSellerReply() {
        return this.sellerReply;
    }

    public final String getReplyDate() {
        return this.replyDate;
    }

    public final boolean isReplied() {
        return this.isReplied;
    }

    public final boolean isReviewImagesExists() {
        return this.isReviewImagesExists;
    }

    /**
     * Every String argument must be non-null, checked in parameter order, so construction fails at
     * the first null one; reviewImages is the only reference argument that may be null.
     */
    public ProductReviewModel(String reviewerImageUrl,
                              String reviewerName,
                              String reviewSubject,
                              String review,
                              float rating,
                              List<String> reviewImages,
                              String reviewDate,
                              String sellerImageUrl,
                              String sellerName,
                              String sellerReply,
                              String sellerBadge,
                              String replyDate,
                              boolean isReplied,
                              boolean isReviewImagesExists) {

        Intrinsics.checkParameterIsNotNull(reviewerImageUrl, "reviewerImageUrl");
        Intrinsics.checkParameterIsNotNull(reviewerName, "reviewerName");
        Intrinsics.checkParameterIsNotNull(reviewSubject, "reviewSubject");
        Intrinsics.checkParameterIsNotNull(review, "review");
        Intrinsics.checkParameterIsNotNull(reviewDate, "reviewDate");
        Intrinsics.checkParameterIsNotNull(sellerImageUrl, "sellerImageUrl");
        Intrinsics.checkParameterIsNotNull(sellerName, "sellerName");
        Intrinsics.checkParameterIsNotNull(sellerReply, "sellerReply");
        Intrinsics.checkParameterIsNotNull(sellerBadge, "sellerBadge");
        Intrinsics.checkParameterIsNotNull(replyDate, "replyDate");

        this.reviewerImageUrl = reviewerImageUrl;
        this.reviewerName = reviewerName;
        this.reviewSubject = reviewSubject;
        this.review = review;
        this.rating = rating;
        this.reviewImages = reviewImages;
        this.reviewDate = reviewDate;
        this.sellerImageUrl = sellerImageUrl;
        this.sellerName = sellerName;
        this.sellerReply = sellerReply;
        this.sellerBadge = sellerBadge;
        this.replyDate = replyDate;
        this.isReplied = isReplied;
        this.isReviewImagesExists = isReviewImagesExists;
    }

    /**
     * data must be non-null, but sellerData may be null, in which case the seller logo, name and
     * badge all become empty strings. A missing customer, review or reply falls back field by
     * field rather than failing.
     */
    public ProductReviewModel(MmProductSeller sellerData, MmProductReview data) {
        Intrinsics.checkParameterIsNotNull(data, "data");

        // String.valueOf on a null reference returns the text "null", so a missing customer stores
        // the literal "null" here rather than an empty string; the review text, review date, reply
        // text and reply date below behave the same way.
        String reviewerImageUrl = String.valueOf(data.getCustomer() != null ? data.getCustomer().getCustomerAvatar() : null);
        String reviewerName = String.valueOf(data.getCustomer() != null ? data.getCustomer().getCustomerName() : null);
        // Unlike the review text, the subject stays a real null here and is turned into "" only
        // when it is assigned further down.
        String reviewSubject = data.getReview() == null ? null : data.getReview().getSubject();
        String review = String.valueOf(data.getReview() != null ? data.getReview().getReview() : null);
        // A missing review or a missing rating gives 0.0; otherwise the boxed rating is unboxed as
        // is, so 4.5 stays 4.5.
        float rating = data.getReview() == null || data.getReview().getRating() == null ? 0.0F : data.getReview().getRating();
        // The list reference is stored without copying, and it is null when there is no review.
        List reviewImages = data.getReview() == null ? null : data.getReview().getImages();
        String reviewDate = String.valueOf(data.getReview() != null ? data.getReview().getCreatedTime() : null);

        String sellerImageUrl = sellerData == null ? null : sellerData.getSellerLogo();
        String sellerName = sellerData == null ? null : sellerData.getSellerName();
        String sellerReply = String.valueOf(data.getReply() != null ? data.getReply().getReply() : null);
        String sellerBadge = sellerData == null ? null : sellerData.getSellerBadge();
        String replyDate = String.valueOf(data.getReply() != null ? data.getReply().getReplyTime() : null);

        // True only when the reply, its text and some non-whitespace content all exist. A reply
        // text of "   " gives false while "Thanks" gives true, yet sellerReply above still holds "
        // ", so test this flag rather than the text.
        boolean isReplied = !(data.getReply() == null || data.getReply().getReply() == null || StringsKt.isBlank(data.getReply().getReply()));
        // Each check guards the call after it, so a null review or a null image list yields false
        // without being dereferenced; an empty list also yields false.
        boolean isReviewImagesExists = data.getReview() != null && data.getReview().getImages() != null && !data.getReview().getImages().isEmpty();

        this.reviewerImageUrl = reviewerImageUrl;
        this.reviewerName = reviewerName;
        // A missing subject becomes "", and the three seller fields below do the same when
        // sellerData or its value is null, so none of these four is ever null after this
        // constructor.
        this.reviewSubject = reviewSubject == null ? "" : reviewSubject;
        this.review = review;
        this.rating = rating;
        this.reviewImages = reviewImages;
        this.reviewDate = reviewDate;
        this.sellerImageUrl = sellerImageUrl == null ? "" : sellerImageUrl;
        this.sellerName = sellerName == null ? "" : sellerName;
        this.sellerReply = sellerReply;
        this.sellerBadge = sellerBadge == null ? "" : sellerBadge;
        this.replyDate = replyDate;
        this.isReplied = isReplied;
        this.isReviewImagesExists = isReviewImagesExists;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductReviewModel) {
                ProductReviewModel otherModel = (ProductReviewModel) other;
                // Strings and the image list are compared with null-aware equals. The rating uses
                // Float.compare, so NaN equals NaN but 0.0 and -0.0 differ, which matches the
                // bit-based float hash in hashCode.
                if (Intrinsics.areEqual(this.reviewerImageUrl, otherModel.reviewerImageUrl) && Intrinsics.areEqual(this.reviewerName, otherModel.reviewerName) && Intrinsics.areEqual(this.reviewSubject, otherModel.reviewSubject) && Intrinsics.areEqual(this.review, otherModel.review) && Float.compare(this.rating, otherModel.rating) == 0 && Intrinsics.areEqual(this.reviewImages, otherModel.reviewImages) && Intrinsics.areEqual(this.reviewDate, otherModel.reviewDate) && Intrinsics.areEqual(this.sellerImageUrl, otherModel.sellerImageUrl) && Intrinsics.areEqual(this.sellerName, otherModel.sellerName) && Intrinsics.areEqual(this.sellerReply, otherModel.sellerReply) && Intrinsics.areEqual(this.sellerBadge, otherModel.sellerBadge) && Intrinsics.areEqual(this.replyDate, otherModel.replyDate) && this.isReplied == otherModel.isReplied) {
                    // Reached only when the other thirteen fields all match.
                    if (this.isReviewImagesExists == otherModel.isReviewImagesExists) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0, so a null replyDate adds 0; every other nullable field below follows the
        // same rule.
        int replyDateHash = 0;
        String reviewerImageUrl = this.reviewerImageUrl;
        int reviewerImageUrlHash = reviewerImageUrl == null ? 0 : reviewerImageUrl.hashCode();
        int reviewerNameHash;
        int reviewSubjectHash;
        String reviewerName = this.reviewerName;
        if (reviewerName == null) {
            reviewerNameHash = 0;
        } else {
            reviewerNameHash = reviewerName.hashCode();
        }

        String reviewSubject = this.reviewSubject;
        if (reviewSubject == null) {
            reviewSubjectHash = 0;
        } else {
            reviewSubjectHash = reviewSubject.hashCode();
        }

        int reviewHash;
        String review = this.review;
        if (review == null) {
            reviewHash = 0;
        } else {
            reviewHash = review.hashCode();
        }
        float rating = this.rating;
        // The boxed Float hash comes from the rating's bit pattern, so 0.0 and -0.0 hash
        // differently.
        int ratingHash = Float.valueOf(rating).hashCode();
        List<String> reviewImages = this.reviewImages;
        int reviewImagesHash;
        if (reviewImages == null) {
            reviewImagesHash = 0;
        } else {
            reviewImagesHash = reviewImages.hashCode();
        }
        int reviewDateHash;
        String reviewDate = this.reviewDate;
        if (reviewDate == null) {
            reviewDateHash = 0;
        } else {
            reviewDateHash = reviewDate.hashCode();
        }
        int sellerImageUrlHash;
        String sellerImageUrl = this.sellerImageUrl;
        if (sellerImageUrl == null) {
            sellerImageUrlHash = 0;
        } else {
            sellerImageUrlHash = sellerImageUrl.hashCode();
        }
        int sellerNameHash;
        String sellerName = this.sellerName;
        if (sellerName == null) {
            sellerNameHash = 0;
        } else {
            sellerNameHash = sellerName.hashCode();
        }
        int sellerReplyHash;
        String sellerReply = this.sellerReply;
        if (sellerReply == null) {
            sellerReplyHash = 0;
        } else {
            sellerReplyHash = sellerReply.hashCode();
        }

        int sellerBadgeHash;
        String sellerBadge = this.sellerBadge;
        if (sellerBadge == null) {
            sellerBadgeHash = 0;
        } else {
            sellerBadgeHash = sellerBadge.hashCode();
        }
        String replyDate = this.replyDate;
        if (replyDate != null) {
            replyDateHash = replyDate.hashCode();
        }

        // Each boolean adds 1 when true and 0 when false.
        int repliedHash = this.isReplied ? 1 : 0;
        int imagesExistHash = this.isReviewImagesExists ? 1 : 0;

        // The nesting folds the fields in declaration order as h = h * 31 + next, starting from
        // the reviewerImageUrl hash. For example, hashes 1 and 2 for the first two fields give 1 *
        // 31 + 2 = 33, which is multiplied by 31 before the subject hash is added. Overflow wraps
        // silently in int arithmetic.
        return imagesExistHash + (repliedHash + (replyDateHash + (sellerBadgeHash + (sellerReplyHash + (sellerNameHash + (sellerImageUrlHash + (reviewDateHash + (reviewImagesHash + (ratingHash + (reviewHash + (reviewSubjectHash + (reviewerNameHash + reviewerImageUrlHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null image list prints as "null".
        return "ProductReviewModel(reviewerImageUrl=" + this.reviewerImageUrl + ", reviewerName=" + this.reviewerName + ", reviewSubject=" + this.reviewSubject+ ", review=" + this.review + ", rating=" + this.rating + ", reviewImages=" + this.reviewImages + ", reviewDate=" + this.reviewDate + ", sellerImageUrl=" + this.sellerImageUrl + ", sellerName=" + this.sellerName + ", sellerReply=" + this.sellerReply + ", sellerBadge=" + this.sellerBadge + ", replyDate=" + this.replyDate + ", isReplied=" + this.isReplied + ", isReviewImagesExists=" + this.isReviewImagesExists + ")";
    }

}
