/*
 * Map step for the network getCategoryList call; casts to CategoryListEntity and calls
 * createCategoryList, the same conversion the cache source applies in getCachedCategoryList.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CategoryListEntity;

/** Map a {@link CategoryListEntity} to {@link CategoryList}. */
final class CategoryListMapper<T, R> implements Function {
  public static final CategoryListMapper INSTANCE = new CategoryListMapper();

  private CategoryListMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CategoryListEntity)o).createCategoryList();
  }
}
