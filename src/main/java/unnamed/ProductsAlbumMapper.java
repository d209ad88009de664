/*
 * Converts the getProductsAlbum network response by casting it to ProductsAlbumEntity and calling
 * createProductsAlbum through the shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.ProductsAlbumEntity;

/**
 * Map {@link ProductsAlbumEntity} to {@link Album}
 */
final class ProductsAlbumMapper<T, R> implements Function {
  public static final ProductsAlbumMapper INSTANCE = new ProductsAlbumMapper();

  private ProductsAlbumMapper() {
  }

  @Override public Object apply(Object o) {
    return ((ProductsAlbumEntity)o).createProductsAlbum();
  }
}
