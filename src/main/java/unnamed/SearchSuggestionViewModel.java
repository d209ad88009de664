/*
 * Contract for the search-suggestion view model: the fragment starts searches and clears
 * suggestions through Inputs and reads keyword, suggestion, category, loading, result and count
 * streams from Outputs.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import java.util.List;

public interface SearchSuggestionViewModel extends BaseViewModel {
  Inputs getInputs();

  Outputs getOutputs();

  public interface Outputs {
    Observable<String> keyword();

    /**
     * Suggestions and categories each arrive paired with a string alongside the list.
     */
    Observable<Pair<List<SearchProduct.Product2>, String>> suggestionsList();

    Observable<Pair<List<String>, String>> categories();

    Observable<Boolean> loading();

    /**
     * Each result carries a category id followed by two strings, in Triple order.
     */
    Observable<Triple<Long, String, String>> results();

    Observable<Integer> resultCount();
  }

  public interface Inputs {
    void search(String keyword);

    void searchWithCount(String keyword, int count);

    void searchByKeyword(String keyword, Long categoryId, String categoryName);

    void clearSuggestions();

    void dismissSuggestions();

    public static final class InputDefaults {
      // Fills in the default category id (-1) and name ("") for the bits set in mask
      public static void searchByKeywordWithDefaults(Inputs inputs, String keyword, Long categoryId, String categoryName, int mask, Object superCall) {
        // A non-null superCall is rejected with an exception. Bit value 2 in mask replaces
        // categoryId and bit value 4 replaces categoryName: mask 6 resets both, mask 2 keeps the
        // given name, and mask 0 passes both through. keyword is always passed as given.
        if (superCall != null) {
          throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByKeyword");
        } else {
          if ((mask & 2) != 0) {
            categoryId = Long.valueOf(-1L);
          }

          if ((mask & 4) != 0) {
            categoryName = "";
          }

          inputs.searchByKeyword(keyword, categoryId, categoryName);
        }
      }
    }
  }
}
