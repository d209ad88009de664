/*
 * Converts the getProductComments network response by casting it to ProductCommentsEntity and
 * calling createProductComments on the one shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.ProductCommentsEntity;

/**
 * Map {@link ProductCommentsEntity} to {@link ProductComments}
 */
final class ProductCommentsMapper<T, R> implements Function {
  public static final ProductCommentsMapper INSTANCE = new ProductCommentsMapper();

  private ProductCommentsMapper() {
  }

  @Override public Object apply(Object o) {
    return ((ProductCommentsEntity)o).createProductComments();
  }
}
