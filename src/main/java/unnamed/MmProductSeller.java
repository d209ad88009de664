/*
 * Holds a seller's profile as twelve immutable fields, plus a nested SuccessOrder that pairs a
 * rate with a total. equals compares the primitive isNewSeller directly and the other fields
 * through Intrinsics.areEqual. hashCode folds the same twelve fields in declaration order with a
 * multiplier of 31. Every field except isNewSeller accepts null, and nothing is validated or
 * derived during construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MmProductSeller {

    /*---------------------------------------------------
    PROPERTIES
    ---------------------------------------------------*/
    private final Long sellerId;
    private final String sellerName;
    private final String sellerLocation;
    private final String sellerLogo;
    private final String description;
    /**
     * The rating is compared with Float.equals, so NaN matches NaN and 0.0f differs from -0.0f. No
     * range is enforced.
     */
    private final Float rating;
    private final String sellerBadge;
    private final String sellerBadgeImage;
    /**
     * A null count and 0 are different in equals, even though both add 0 to the hash.
     */
    private final Integer productCount;
    /**
     * This is the only primitive field, so it is never null. hashCode maps it to 1 for true and 0
     * for false.
     */
    private final boolean isNewSeller;
    private final SuccessOrder successOrder;
    /**
     * The share link is stored as a raw string and is not parsed or checked.
     */
    private final String shareUrl;

    public final Long getSellerId() {
        return sellerId;
    }

    public final String getSellerName() {
        return sellerName;
    }

    public final String getSellerLocation() {
        return sellerLocation;
    }

    public final String getSellerLogo() {
        return sellerLogo;
    }

    public final String getDescription() {
        return description;
    }

    public final Float getRating() {
        return rating;
    }

    public final String getSellerBadge() {
        return sellerBadge;
    }

    public final String getSellerBadgeImage() {
        return sellerBadgeImage;
    }

    public final Integer getProductCount() {
        return productCount;
    }

    public final boolean isNewSeller() {
        return isNewSeller;
    }

    public final SuccessOrder getSuccessOrder() {
        return successOrder;
    }

    public final String getShareUrl() {
        return shareUrl;
    }


    /**
     * Arguments are taken by position in declaration order. Several neighbouring String
     * parameters, such as sellerBadge and sellerBadgeImage, compile without error if swapped.
     */
    public MmProductSeller(Long sellerId,
                           String sellerName,
                           String sellerLocation,
                           String sellerLogo,
                           String description,
                           Float rating,
                           String sellerBadge,
                           String sellerBadgeImage,
                           Integer productCount,
                           boolean isNewSeller,
                           SuccessOrder successOrder,
                           String shareUrl) {
        this.sellerId = sellerId;
        this.sellerName = sellerName;
        this.sellerLocation = sellerLocation;
        this.sellerLogo = sellerLogo;
        this.description = description;
        this.rating = rating;
        this.sellerBadge = sellerBadge;
        this.sellerBadgeImage = sellerBadgeImage;
        this.productCount = productCount;
        this.isNewSeller = isNewSeller;
        this.successOrder = successOrder;
        this.shareUrl = shareUrl;
    }

    /*---------------------------------------------------
    OBJECTS
    ---------------------------------------------------*/
    public static final class SuccessOrder {

        /**
         * rate is a boxed Integer. total is a Long with no getter, so it is read only by equals,
         * hashCode and toString.
         */
        private final Integer rate;
        private final Long total;

        public final Integer getRate() {
            return rate;
        }

        /**
         * Both values may be null. A SuccessOrder with both null hashes to 0.
         */
        public SuccessOrder(Integer _rate,
                            Long _total) {
            this.rate = _rate;
            this.total = _total;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof SuccessOrder) {
                    SuccessOrder other = (SuccessOrder) o;
                    if (Intrinsics.areEqual(this.rate, other.rate) && Intrinsics.areEqual(this.total, other.total)) {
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
         * For example, rate 90 and total 10L give 90*31+10 = 2800.
         */
        public int hashCode() {
            Integer rate = this.rate;
            int result = (rate != null ? rate.hashCode() : 0) * 31;
            Long total = this.total;
            return result + (total != null ? total.hashCode() : 0);
        }

        public String toString() {
            return "SuccessOrder(rate=" + this.rate + ", total=" + this.total + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof MmProductSeller) {
                MmProductSeller other = (MmProductSeller) o;
                // The comparisons run in declaration order and stop at the first mismatch. A
                // different isNewSeller alone is enough to make two sellers unequal.
                if (Intrinsics.areEqual(this.sellerId, other.sellerId) && Intrinsics.areEqual(this.sellerName, other.sellerName)
                        && Intrinsics.areEqual(this.sellerLocation, other.sellerLocation)
                        && Intrinsics.areEqual(this.sellerLogo, other.sellerLogo)
                        && Intrinsics.areEqual(this.description, other.description)
                        && Intrinsics.areEqual(this.rating, other.rating) && Intrinsics.areEqual(this.sellerBadge, other.sellerBadge)
                        && Intrinsics.areEqual(this.sellerBadgeImage, other.sellerBadgeImage)
                        && Intrinsics.areEqual(this.productCount, other.productCount)
                        && this.isNewSeller == other.isNewSeller && Intrinsics.areEqual(this.successOrder, other.successOrder)
                        && Intrinsics.areEqual(this.shareUrl, other.shareUrl)) {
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
        // There are twelve terms, folded left to right. Each step adds a field's hash (0 for null)
        // and multiplies by 31, except the last term, which is only added. Overflow wraps as int
        // arithmetic does. For example, if every field is null or false, the result is 0.
        Long sellerId = this.sellerId;
        int result = (sellerId != null ? sellerId.hashCode() : 0) * 31;
        String value = this.sellerName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sellerLocation;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sellerLogo;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Float rating = this.rating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        value = this.sellerBadge;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sellerBadgeImage;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        Integer productCount = this.productCount;
        result = (result + (productCount != null ? productCount.hashCode() : 0)) * 31;
        boolean newSeller = this.isNewSeller;
        result = (result + (newSeller ? 1 : 0)) * 31;
        SuccessOrder successOrder = this.successOrder;
        // SuccessOrder contributes its own hash, so a change to its rate or total changes the
        // seller's hash.
        result = (result + (successOrder != null ? successOrder.hashCode() : 0)) * 31;
        value = this.shareUrl;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order, including the nested SuccessOrder text.
        return "MmProductSeller(sellerId=" + this.sellerId + ", sellerName=" + this.sellerName + ", sellerLocation=" + this.sellerLocation + ", sellerLogo=" + this.sellerLogo + ", description=" + this.description + ", rating=" + this.rating + ", sellerBadge=" + this.sellerBadge + ", sellerBadgeImage=" + this.sellerBadgeImage + ", productCount=" + this.productCount + ", isNewSeller=" + this.isNewSeller + ", successOrder=" + this.successOrder + ", shareUrl=" + this.shareUrl + ")";
    }


}
