package unnamed;

import com.lordarix.mmdata.auth.entity.SearchHistoryProductEntity;
import com.lordarix.mmdata.product.entity.SearchSuggestionEntity;

/**
 * Cache contract for search keywords: save or remove one keyword, read the whole history entity,
 * and store a suggestion entity.
 */
public interface SearchHistoryCache {
    SearchHistoryProductEntity getSearchHistory();

    void removeHistory(String keyword);

    void saveHistory(String keyword);

    void setSearchProductCache(SearchSuggestionEntity searchSuggestionEntity);
}
