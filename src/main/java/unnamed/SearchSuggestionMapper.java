/*
 * Map step for the network getSearchSuggestion call: casts the input to SearchSuggestionEntity and
 * returns toSearchProduct; other input types throw ClassCastException at the cast.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.SearchSuggestionEntity;

/**
 * Map {@link com.lordarix.mmdata.product.entity.SearchSuggestionEntity} to {@link
 * SearchProduct}
 */
final class SearchSuggestionMapper<T, R> implements Function {
  public static final SearchSuggestionMapper INSTANCE = new SearchSuggestionMapper();

  private SearchSuggestionMapper() {
  }

  @Override public Object apply(Object o) {
    return ((SearchSuggestionEntity)o).toSearchProduct();
  }
}
