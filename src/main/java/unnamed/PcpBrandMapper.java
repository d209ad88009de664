/*
 * Map step for the network getFeaturedProducts call; it applies the same CategoryProductEntity
 * cast and createCategoryProduct conversion as CategoryProductMapper, but as a separate singleton.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CategoryProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Map {@link CategoryProductEntity} to {@link CategoryProduct}
 */
final class PcpBrandMapper<T, R> implements Function {
  public static final PcpBrandMapper INSTANCE = new PcpBrandMapper();

  private PcpBrandMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CategoryProductEntity)o).createCategoryProduct();
  }
}
