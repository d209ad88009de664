/*
 * Summarizes a product's comments as a total count, a list of MmProductComment entries and the
 * product id, either from raw values or from a ProductSocialSummary.Comments block. Equality and
 * hashing cover all three fields, so two models match only with equal counts, equal lists and
 * equal ids.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PdpCommentItemModel {
    private long commentCount;
    private List<MmProductComment> comments;
    private String productId;

    public final long getCommentCount() {
        return this.commentCount;
    }

    public final List<MmProductComment> getComments() {
        return this.comments;
    }

    public final String getProductId() {
        return this.productId;
    }

    public PdpCommentItemModel(long commentCount, List<MmProductComment> comments, String productId) {
        super();
        this.commentCount = commentCount;
        this.comments = comments;
        this.productId = productId;
    }

    // Missing total counts as zero, missing summary as an empty list
    public PdpCommentItemModel(ProductSocialSummary.Comments comments, String productId) {
        // The comments argument must be non-null. A null total becomes 0 and a null summary
        // becomes a new empty list, while a non-null summary list is stored as returned rather
        // than copied here.
        this(comments.getTotal() != null ? comments.getTotal().longValue() : 0L,
                comments.getSummary() == null ? new ArrayList<MmProductComment>() : comments.getSummary(),
                productId);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PdpCommentItemModel) {
                PdpCommentItemModel other = (PdpCommentItemModel)o;
                if (this.commentCount == other.commentCount && Intrinsics.areEqual(this.comments, other.comments) && Intrinsics.areEqual(this.productId, other.productId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int countHash = Long.hashCode(this.commentCount);
        int result = countHash * 31;
        List commentList = this.comments;
        // Fields are folded in the order count, list, id with factor 31: a count hash of 3, list
        // hash of 10 and id hash of 2 give (3*31+10)*31+2 = 3195.
        int result2 = (result + (commentList != null ? commentList.hashCode() : 0)) * 31;
        String id = this.productId;
        return result2 + (id != null ? id.hashCode() : 0);
    }

    public String toString() {
        return "PdpCommentItemModel(commentCount=" + this.commentCount + ", comments=" + this.comments + ", productId=" + this.productId + ")";
    }
}
