/*
 * Map step for the network getCategoryProducts call: casts the input to CategoryProductEntity and
 * returns the CategoryProduct from createCategoryProduct, the same conversion PcpBrandMapper,
 * PcpStoreMapper and SearchKeywordMapper perform.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CategoryProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Map {@link CategoryProductEntity} to {@link CategoryProduct}
 */
final class CategoryProductMapper<T, R> implements Function {
  public static final CategoryProductMapper INSTANCE = new CategoryProductMapper();

  private CategoryProductMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CategoryProductEntity)o).createCategoryProduct();
  }
}
