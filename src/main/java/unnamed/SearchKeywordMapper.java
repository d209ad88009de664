/*
 * Map step for the network searchCategoryProducts call, which queries with filter parameters; it
 * converts with the same CategoryProductEntity cast and createCategoryProduct as
 * CategoryProductMapper.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CategoryProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Map {@link CategoryProductEntity} to {@link CategoryProduct}
 */
final class SearchKeywordMapper<T, R> implements Function {
  public static final SearchKeywordMapper INSTANCE = new SearchKeywordMapper();

  private SearchKeywordMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CategoryProductEntity)o).createCategoryProduct();
  }
}
