/*
 * Map step for the network getSearchEmptyResult call: casts the input to SearchEmptyContentEntity
 * and returns createSearchEmptyProduct through one stateless shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.SearchEmptyContentEntity;

/**
 * Map {@link SearchEmptyContentEntity} to {@link SearchEmptyProduct}
 */
final class SearchEmptyContentMapper<T, R> implements Function {
  public static final SearchEmptyContentMapper INSTANCE = new SearchEmptyContentMapper();

  private SearchEmptyContentMapper() {
  }

  @Override public Object apply(Object o) {
    return ((SearchEmptyContentEntity)o).createSearchEmptyProduct();
  }
}
