/*
 * Models one product comment as three nullable parts: an id, the commenting customer, and the
 * comment text with its creation time. The two nested types only hold values, and the outer equals
 * and hashCode delegate to theirs. Two comments are therefore equal only when the id and every
 * customer and comment field match. Nothing is validated or converted during construction.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

public final class MmProductComment {

    private final Long id;
    private final CommentCustomer customer;
    private final CommentData comment;

    public final Long getId() {
        return id;
    }

    public final CommentCustomer getCustomer() {
        return customer;
    }

    public final CommentData getComment() {
        return comment;
    }

    /**
     * The third argument is stored in the field named comment, so getComment returns this
     * CommentData object and not a text string.
     */
    public MmProductComment(Long id,
                            CommentCustomer customer,
                            CommentData data) {
        this.id = id;
        this.customer = customer;
        this.comment = data;
    }

    /*--------------------------------------------
        OBJECTS
    ---------------------------------------------*/
    public static final class CommentCustomer {

        /**
         * customerId has no getter and is read only by equals, hashCode and toString. Two
         * customers with the same name and avatar but different ids are still unequal.
         */
        private final Long customerId;
        private final String customerName;
        private final String customerAvatar;

        public final String getCustomerName() {
            return customerName;
        }

        public final String getCustomerAvatar() {
            return customerAvatar;
        }

        public CommentCustomer(Long customerId,
                               String customerName,
                               String customerAvatar) {
            this.customerId = customerId;
            this.customerName = customerName;
            this.customerAvatar = customerAvatar;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof CommentCustomer) {
                    CommentCustomer other = (CommentCustomer) o;
                    // Intrinsics.areEqual treats two nulls as a match and otherwise calls equals
                    // on the first value. A customer with all-null fields therefore equals any
                    // other all-null customer.
                    if (Intrinsics.areEqual(this.customerId, other.customerId) && Intrinsics.areEqual(this.customerName, other.customerName)
                            && Intrinsics.areEqual(this.customerAvatar, other.customerAvatar)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            } else {
                return true;
            }
        }

        /**
         * Each field's hash is added in declaration order, and the running total is multiplied by
         * 31 before the next field. For example, id 5L with a null name and a null avatar gives
         * (5*31+0)*31+0 = 4805.
         */
        public int hashCode() {
            Long id = this.customerId;
            int result = (id != null ? id.hashCode() : 0) * 31;
            String value = this.customerName;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.customerAvatar;
            return result + (value != null ? value.hashCode() : 0);
        }

        /**
         * The text is labelled Customer rather than with the class name.
         */
        public String toString() {
            return "Customer(customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerAvatar=" + this.customerAvatar + ")";
        }
    }

    public static final class CommentData {

        private final String comment;
        private final String createdTime;

        public final String getComment() {
            return comment;
        }

        public final String getCreatedTime() {
            return createdTime;
        }

        public CommentData(String comment,
                           String createdTime) {
            this.comment = comment;
            this.createdTime = createdTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof CommentData) {
                    CommentData other = (CommentData) o;
                    // createdTime is compared as a raw string, so the same moment written in two
                    // formats does not match.
                    if (Intrinsics.areEqual(this.comment, other.comment) && Intrinsics.areEqual(this.createdTime, other.createdTime)) {
                        result = true;
                        return result;
                    }
                }

                result = false;
                return result;
            } else {
                return true;
            }
        }

        /**
         * For example, comment "a" (hash 97) with a null createdTime gives 97*31+0 = 3007.
         */
        public int hashCode() {
            String text = this.comment;
            int result = (text != null ? text.hashCode() : 0) * 31;
            String time = this.createdTime;
            return result + (time != null ? time.hashCode() : 0);
        }

        public String toString() {
            return "CommentData(comment=" + this.comment + ", createdTime=" + this.createdTime + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof MmProductComment) {
                MmProductComment other = (MmProductComment) o;
                if (Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.customer, other.customer)
                        && Intrinsics.areEqual(this.comment, other.comment)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The nested hashes go through the same multiply-by-31 chain, so the result depends on
        // every customer and comment field. A null part adds 0.
        Long id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        CommentCustomer customer = this.customer;
        result = (result + (customer != null ? customer.hashCode() : 0)) * 31;
        CommentData comment = this.comment;
        return result + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MmProductComment(id=" + this.id + ", customer=" + this.customer + ", comment=" + this.comment + ")";
    }
}
