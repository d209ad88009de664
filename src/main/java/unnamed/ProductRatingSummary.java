/*
 * Holds a product's rating summary result: a seller, links, an info block with totals and five
 * rating entries named rating1 to rating5, and a list of reviews. All fields are final and set
 * once by the constructor without null checks, so any of them may be null. Info2 holds the totals
 * and a Rating, Rating holds the five RatingData values, and each of these nested types defines
 * field-by-field equals, hashCode and toString through Intrinsics.areEqual. The outer class
 * defines none of these three methods itself.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

public final class ProductRatingSummary extends MmResultHeader {
    private final MmProductSeller seller;
    private final MmLinks links;
    private final Info2 info;
    private final List<MmProductReview> reviews;

    public final MmProductSeller getSeller() {
        return seller;
    }

    public final MmLinks getLinks() {
        return links;
    }

    public final Info2 getInfo() {
        return info;
    }

    /**
     * Stores each reference as given. The reviews list is not copied, so later changes to it by
     * the caller show through getReviews.
     */
    public ProductRatingSummary(MmProductSeller seller, MmLinks links, Info2 info, List<MmProductReview> reviews) {
        super();
        this.seller = seller;
        this.links = links;
        this.info = info;
        this.reviews = reviews;
    }

    public final List<MmProductReview> getReviews() {
        return reviews;
    }

    /**
     * Totals are boxed, so a missing count or rating stays null rather than becoming 0. toString
     * prints the label Info, not Info2.
     */
    public static final class Info2 {
        private final Long totalReview;
        /**
         * Compared through Float.equals, so NaN matches NaN and 0.0f differs from -0.0f.
         */
        private final Float totalRating;
        private final Rating rating;

        public Info2(Long totalReview, Float totalRating, Rating rating) {
            this.totalReview = totalReview;
            this.totalRating = totalRating;
            this.rating = rating;
        }

        public final Long getTotalReview() {
            return totalReview;
        }

        public final Float getTotalRating() {
            return totalRating;
        }

        public final Rating getRating() {
            return rating;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Info2)) {
                return false;
            }
            Info2 other = (Info2) o;
            return Intrinsics.areEqual(totalReview, other.totalReview)
                    && Intrinsics.areEqual(totalRating, other.totalRating)
                    && Intrinsics.areEqual(rating, other.rating);
        }

        @Override
        public int hashCode() {
            int result = totalReview != null ? totalReview.hashCode() : 0;
            result = result * 31 + (totalRating != null ? totalRating.hashCode() : 0);
            return result * 31 + (rating != null ? rating.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Info(totalReview=" + totalReview + ", totalRating=" + totalRating + ", rating=" + rating + ")";
        }
    }

    /**
     * Five independent RatingData slots, any of which may be null. Nothing here ties their totals
     * or percentages to the totals in Info2.
     */
    public static final class Rating {
        private final RatingData rating1;
        private final RatingData rating2;
        private final RatingData rating3;
        private final RatingData rating4;
        private final RatingData rating5;

        public Rating(RatingData rating1, RatingData rating2, RatingData rating3, RatingData rating4,
                RatingData rating5) {
            this.rating1 = rating1;
            this.rating2 = rating2;
            this.rating3 = rating3;
            this.rating4 = rating4;
            this.rating5 = rating5;
        }

        public final RatingData getRating1() {
            return rating1;
        }

        public final RatingData getRating2() {
            return rating2;
        }

        public final RatingData getRating3() {
            return rating3;
        }

        public final RatingData getRating4() {
            return rating4;
        }

        public final RatingData getRating5() {
            return rating5;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Rating)) {
                return false;
            }
            Rating other = (Rating) o;
            return Intrinsics.areEqual(rating1, other.rating1)
                    && Intrinsics.areEqual(rating2, other.rating2)
                    && Intrinsics.areEqual(rating3, other.rating3)
                    && Intrinsics.areEqual(rating4, other.rating4)
                    && Intrinsics.areEqual(rating5, other.rating5);
        }

        @Override
        public int hashCode() {
            // Example: if only rating1 is set and it hashes to h, the result is h multiplied by 31
            // four times, h*923521, wrapped to int.
            int result = rating1 != null ? rating1.hashCode() : 0;
            result = result * 31 + (rating2 != null ? rating2.hashCode() : 0);
            result = result * 31 + (rating3 != null ? rating3.hashCode() : 0);
            result = result * 31 + (rating4 != null ? rating4.hashCode() : 0);
            return result * 31 + (rating5 != null ? rating5.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Rating(rating1=" + rating1 + ", rating2=" + rating2 + ", rating3=" + rating3 + ", rating4="
                    + rating4 + ", rating5=" + rating5 + ")";
        }
    }

    /**
     * total has no getter, so callers can read only percentage, yet total still decides equality
     * and hashing.
     */
    public static final class RatingData {
        private final Long total;
        private final Integer percentage;

        public RatingData(Long total, Integer percentage) {
            this.total = total;
            this.percentage = percentage;
        }

        public final Integer getPercentage() {
            return percentage;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RatingData)) {
                return false;
            }
            RatingData other = (RatingData) o;
            return Intrinsics.areEqual(total, other.total) && Intrinsics.areEqual(percentage, other.percentage);
        }

        @Override
        public int hashCode() {
            int result = total != null ? total.hashCode() : 0;
            return result * 31 + (percentage != null ? percentage.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RatingData(total=" + total + ", percentage=" + percentage + ")";
        }
    }
}
