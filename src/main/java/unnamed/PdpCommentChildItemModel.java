/*
 * Holds one product comment as a customer name and its text, built either from the two strings or
 * from an MmProductComment. Equality, hashing and toString all use both fields, so two instances
 * with the same name and text are interchangeable in sets, maps or list diffing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PdpCommentChildItemModel {
    private String customerName;
    private String comment;

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getComment() {
        return this.comment;
    }

    public PdpCommentChildItemModel(String customerName, String comment) {
        super();
        this.customerName = customerName;
        this.comment = comment;
    }

    // Missing customer or comment parts fall back to empty strings
    public PdpCommentChildItemModel(MmProductComment comment) {
        // The comment argument itself must be non-null, since its getters are called on it
        // directly; only its nested customer and comment parts may be null.
        this(comment.getCustomer() == null || comment.getCustomer().getCustomerName() == null
                        ? "" : comment.getCustomer().getCustomerName(),
                comment.getComment() == null || comment.getComment().getComment() == null
                        ? "" : comment.getComment().getComment());
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PdpCommentChildItemModel) {
                PdpCommentChildItemModel other = (PdpCommentChildItemModel)o;
                if (Intrinsics.areEqual(this.customerName, other.customerName) && Intrinsics.areEqual(this.comment, other.comment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.customerName;
        int hash = value != null ? value.hashCode() : 0;
        // Example: a name hash of 5 and a comment hash of 7 give 5*31+7 = 162; a null field adds
        // 0.
        int result = hash * 31;
        value = this.comment;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "PdpCommentChildItemModel(customerName=" + this.customerName + ", comment=" + this.comment + ")";
    }
}
