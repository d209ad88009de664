package unnamed;

import com.lordarix.mmdata.product.entity.ProductDetailEntity;

/** Map a {@link ProductDetailEntity} to {@link ProductDetail}. */
final class ProductDetailMapper<T, R> implements ikm {
  public static final ProductDetailMapper INSTANCE = new ProductDetailMapper();

  private ProductDetailMapper() {
  }

  /**
   * Unchecked cast: anything other than a ProductDetailEntity throws ClassCastException.
   */
  @Override public Object a(Object o) {
    return ((ProductDetailEntity)o).createProductDetail();
  }
}
