/*
 * Models a product review as three nullable parts. The first is who wrote it. The second is the
 * review body with its subject, rating, image list and creation time. The third is a reply with
 * its time. Each nested type is an immutable holder whose equals, hashCode and toString cover all
 * of its fields, and the outer class delegates to them in the order customer, review, reply. No
 * field is checked for null or range during construction, so the reply may be null and the rating
 * may be any Float.
 */
package unnamed;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MmProductReview {

    /*---------------------------------------------------
    PROPERTIES
    ---------------------------------------------------*/
    private final ReviewCustomer customer;
    private final Review review;
    /**
     * A null reply is accepted and compared like any other value, so two reviews that both lack a
     * reply match on this part.
     */
    private final Reply reply;

    public final ReviewCustomer getCustomer() {
        return customer;
    }

    public final Review getReview() {
        return review;
    }

    public final Reply getReply() {
        return reply;
    }

    /**
     * All three parts are stored by reference. Equality later depends on each nested type's own
     * equals.
     */
    public MmProductReview(ReviewCustomer customer,
                           Review review,
                           Reply reply) {
        this.customer = customer;
        this.review = review;
        this.reply = reply;
    }

    /*---------------------------------------------------
    OBJECTS
    ---------------------------------------------------*/
    public static final class ReviewCustomer {

        /**
         * customerId has no getter and can be seen only through equals, hashCode and toString. A
         * different id makes otherwise identical customers unequal.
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

        public ReviewCustomer(Long customerId,
                              String customerName,
                              String customerAvatar) {
            this.customerId = customerId;
            this.customerName = customerName;
            this.customerAvatar = customerAvatar;
        }

        /**
         * Two customers with all-null fields are equal, because Intrinsics.areEqual treats null
         * against null as a match.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof ReviewCustomer) {
                    ReviewCustomer other = (ReviewCustomer) o;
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
         * For example, customerId 2L with a null name and a null avatar gives (2*31+0)*31+0 =
         * 1922.
         */
        public int hashCode() {
            Long id = this.customerId;
            int result = (id != null ? id.hashCode() : 0) * 31;
            String value = this.customerName;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.customerAvatar;
            return result + (value != null ? value.hashCode() : 0);
        }

        public String toString() {
            return "Customer(customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerAvatar=" + this.customerAvatar + ")";
        }
    }

    /**
     * The getters return the stored objects directly. If the images list is mutable, a caller
     * holding it can change what this review compares and hashes on.
     */
    public static final class Review {

        private final String subject;
        private final String review;
        /**
         * The rating is compared with Float.equals, which matches on bit patterns. NaN equals NaN,
         * while 0.0f and -0.0f differ.
         */
        private final Float rating;
        /**
         * The list is kept as given, and equality uses List.equals. Order therefore matters: the
         * same strings in another order make two reviews unequal.
         */
        private final List<String> images;
        /**
         * This is a plain string and is never parsed, so equality on it is textual.
         */
        private final String createdTime;

        public final String getSubject() {
            return subject;
        }

        public final String getReview() {
            return review;
        }

        public final Float getRating() {
            return rating;
        }

        public final List<String> getImages() {
            return images;
        }

        public final String getCreatedTime() {
            return createdTime;
        }

        public Review(String subject,
                      String review,
                      Float rating,
                      List<String> images,
                      String createdTime) {
            this.subject = subject;
            this.review = review;
            this.rating = rating;
            this.images = images;
            this.createdTime = createdTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof Review) {
                    Review other = (Review) o;
                    // All five fields must match. The checks run in declaration order and stop at
                    // the first mismatch.
                    if (Intrinsics.areEqual(this.subject, other.subject)
                            && Intrinsics.areEqual(this.review, other.review)
                            && Intrinsics.areEqual(this.rating, other.rating)
                            && Intrinsics.areEqual(this.images, other.images)
                            && Intrinsics.areEqual(this.createdTime, other.createdTime)) {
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
         * Each running total is multiplied by 31 before the next field is added, and int overflow
         * simply wraps. For example, with all fields null except an empty images list, the first
         * three steps give 0, the images step gives (0+1)*31 = 31, and adding the null createdTime
         * leaves 31.
         */
        public int hashCode() {
            String subject = this.subject;
            int result = (subject != null ? subject.hashCode() : 0) * 31;
            String value = this.review;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            Float rating = this.rating;
            result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
            List<String> images = this.images;
            result = (result + (images != null ? images.hashCode() : 0)) * 31;
            value = this.createdTime;
            return result + (value != null ? value.hashCode() : 0);
        }

        public String toString() {
            return "Review(subject=" + this.subject + ", review=" + this.review + ", rating=" + this.rating + ", images=" + this.images + ", createdTime=" + this.createdTime + ")";
        }
    }

    public static final class Reply {

        private final String reply;
        private final String replyTime;

        public final String getReply() {
            return reply;
        }

        public final String getReplyTime() {
            return replyTime;
        }

        /**
         * Both values may be null. Nothing is trimmed or parsed.
         */
        public Reply(String _reply,
                     String _replyTime) {
            this.reply = _reply;
            this.replyTime = _replyTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof Reply) {
                    Reply other = (Reply) o;
                    if (Intrinsics.areEqual(this.reply, other.reply) && Intrinsics.areEqual(this.replyTime, other.replyTime)) {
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
         * For example, reply "a" (hash 97) with a null replyTime gives 97*31+0 = 3007.
         */
        public int hashCode() {
            String text = this.reply;
            int result = (text != null ? text.hashCode() : 0) * 31;
            String time = this.replyTime;
            return result + (time != null ? time.hashCode() : 0);
        }

        public String toString() {
            return "Reply(reply=" + this.reply + ", replyTime=" + this.replyTime + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof MmProductReview) {
                MmProductReview other = (MmProductReview) o;
                if (Intrinsics.areEqual(this.customer, other.customer)
                        && Intrinsics.areEqual(this.review, other.review)
                        && Intrinsics.areEqual(this.reply, other.reply)) {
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
        // A review whose three parts are all null hashes to 0.
        ReviewCustomer customer = this.customer;
        int result = (customer != null ? customer.hashCode() : 0) * 31;
        Review review = this.review;
        result = (result + (review != null ? review.hashCode() : 0)) * 31;
        Reply reply = this.reply;
        return result + (reply != null ? reply.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MmProductReview(customer=" + this.customer + ", review=" + this.review + ", reply=" + this.reply + ")";
    }

}
