/*
 * Converts the getSellerRating network response by casting it to SellerRatingEntity and calling
 * createSellerRating on the shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.SellerRatingEntity;

/**
 * Map {@link SellerRatingEntity} to {@link SellerRating}
 */
final class SellerRatingMapper<T, R> implements Function {
  public static final SellerRatingMapper INSTANCE = new SellerRatingMapper();

  private SellerRatingMapper() {
  }

  @Override public Object apply(Object o) {
    return ((SellerRatingEntity)o).createSellerRating();
  }
}
