/*
 * Map step for the network getProductDetail call: casts the input to ProductDetailEntity and
 * returns createProductDetail; other input types throw ClassCastException.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.ProductDetailEntity;

/** Map a {@link ProductDetailEntity} to {@link ProductDetail}. */
final class ProductDetailMapper<T, R> implements Function {
  public static final ProductDetailMapper INSTANCE = new ProductDetailMapper();

  private ProductDetailMapper() {
  }

  @Override public Object apply(Object o) {
    return ((ProductDetailEntity)o).createProductDetail();
  }
}
