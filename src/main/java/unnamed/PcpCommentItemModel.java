/*
 * Holds the customer name and comment text for one product comment. The values are either given
 * directly or taken from an MmProductComment, where every missing level becomes an empty string.
 * Both fields are non-null after construction, and equality and hashing use the pair.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PcpCommentItemModel {
    private String customerName;
    private String comment;

    public PcpCommentItemModel(String customerName, String comment) {
        Intrinsics.checkParameterIsNotNull(customerName, "customerName");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        this.customerName = customerName;
        this.comment = comment;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getComment() {
        return this.comment;
    }

    /**
     * Both helpers run before delegation and each null-checks productComment, so a null argument
     * throws before any field is set.
     */
    public PcpCommentItemModel(MmProductComment productComment) {
        this(customerNameOf(productComment), commentTextOf(productComment));
    }

    /**
     * Returns the nested customer name, or "" when either the customer or its name is null.
     */
    private static String customerNameOf(MmProductComment productComment) {
        Intrinsics.checkParameterIsNotNull(productComment, "comment");
        MmProductComment.CommentCustomer customer = productComment.getCustomer();
        String customerName = customer != null ? customer.getCustomerName() : null;
        if (customerName == null) {
            customerName = "";
        }
        return customerName;
    }

    /**
     * Uses the same fallback as customerNameOf: a null comment block or null text yields "".
     */
    private static String commentTextOf(MmProductComment productComment) {
        Intrinsics.checkParameterIsNotNull(productComment, "comment");
        MmProductComment.CommentData comment = productComment.getComment();
        String commentText = comment != null ? comment.getComment() : null;
        if (commentText == null) {
            commentText = "";
        }
        return commentText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PcpCommentItemModel) {
                PcpCommentItemModel pcpCommentItemModel = (PcpCommentItemModel) obj;
                if (Intrinsics.areEqual(this.customerName, pcpCommentItemModel.customerName) && Intrinsics.areEqual(this.comment, pcpCommentItemModel.comment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes h(customerName)*31 + h(comment), counting null as 0; for ("", "") the result is 0.
     */
    @Override
    public int hashCode() {
        String customerName = this.customerName;
        int commentHash = 0;
        int result = (customerName != null ? customerName.hashCode() : 0) * 31;
        String comment = this.comment;
        if (comment != null) {
            commentHash = comment.hashCode();
        }
        return result + commentHash;
    }

    @Override
    public String toString() {
        return "PcpCommentItemModel(customerName=" + this.customerName + ", comment=" + this.comment + ")";
    }
}
