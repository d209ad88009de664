/*
 * Map step for the network getProductReviews call: casts the input to ProductReviewsEntity and
 * returns the rating summary built by createProductReviews.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.ProductReviewsEntity;

/**
 * Map {@link ProductReviewsEntity} to {@link ProductRatingSummary}
 */
final class ProductReviewsMapper<T, R> implements Function {
  public static final ProductReviewsMapper INSTANCE = new ProductReviewsMapper();

  private ProductReviewsMapper() {
  }

  @Override public Object apply(Object o) {
    return ((ProductReviewsEntity)o).createProductReviews();
  }
}
