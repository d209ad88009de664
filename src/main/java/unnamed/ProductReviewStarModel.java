/*
 * Pairs a star-level label with a whole-number percentage for one row of the rating breakdown, and
 * compares and hashes by both values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProductReviewStarModel {

    private String id;
    private int percentage;

    public final String getId() {
        return this.id;
    }

    public final int getPercentage() {
        return this.percentage;
    }

    /**
     * id must be non-null; percentage is stored with no range check, so values below 0 or above
     * 100 pass through unchanged.
     */
    public ProductReviewStarModel(String id, int percentage) {
        Intrinsics.checkParameterIsNotNull(id, "id");

        this.id = id;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductReviewStarModel) {
                ProductReviewStarModel otherModel = (ProductReviewStarModel) other;
                if (Intrinsics.areEqual(this.id, otherModel.id) && this.percentage == otherModel.percentage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash = 0;
        String id = this.id;

        if (id != null) {
            idHash = id.hashCode();
        }

        int percentage = this.percentage;

        // Combines the two as idHash * 31 + percentage; for example, an id hash of 10 and a
        // percentage of 40 give 310 + 40 = 350.
        return percentage + idHash * 31;
    }

    @Override
    public String toString() {
        return "ProductReviewStarModel(id=" + this.id + ", percentage=" + this.percentage + ")";
    }
}
