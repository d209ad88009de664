/*
 * Holds the average rating, the review count and the per-star distribution that the summary item
 * displays, filled either directly or from a rating summary that may be absent.
 */
package unnamed;

public final class ProductReviewSummaryModel {

    private float rating;
    private long reviewCount;
    private ProductRatingSummary.Rating starDistribution;

    public final float getRating() {
        return this.rating;
    }

    public final long getReviewCount() {
        return this.reviewCount;
    }

    public final ProductRatingSummary.Rating getStarDistribution() {
        return this.starDistribution;
    }

    public ProductReviewSummaryModel(float rating, long reviewCount, ProductRatingSummary.Rating starDistribution) {
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.starDistribution = starDistribution;
    }

    /**
     * A null summary, or a null total rating or total review, falls back to 0.0 or 0. A null
     * summary also leaves the distribution null, and the summary item then shows 0 for every star
     * level.
     */
    public ProductReviewSummaryModel(ProductRatingSummary.Info2 productRatingSummary) {
        this.rating = productRatingSummary != null && productRatingSummary.getTotalRating() != null ? productRatingSummary.getTotalRating() : 0.0F;
        this.reviewCount = productRatingSummary != null && productRatingSummary.getTotalReview() != null ? productRatingSummary.getTotalReview() : 0L;
        this.starDistribution = productRatingSummary != null ? productRatingSummary.getRating() : null;
    }
}
