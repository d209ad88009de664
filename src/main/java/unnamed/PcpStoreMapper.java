/*
 * Map step for the network getBrandProducts call; it applies the same CategoryProductEntity cast
 * and createCategoryProduct conversion as CategoryProductMapper, but as its own singleton.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CategoryProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Map {@link CategoryProductEntity} to {@link CategoryProduct}
 */
final class PcpStoreMapper<T, R> implements Function {
  public static final PcpStoreMapper INSTANCE = new PcpStoreMapper();

  private PcpStoreMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CategoryProductEntity)o).createCategoryProduct();
  }
}
