/*
 * Contract for the search-result fragment's view model on top of the product-list contract:
 * outputs add query text, category name and suggestion items to the list state, and inputs add
 * submit, clear and hide-suggestions actions.
 */
package unnamed;


import io.reactivex.Observable;
import java.util.List;

public interface SearchResultFragmentViewModel2 extends ProductListContract {
    Inputs getActions();

    Outputs getOutputs();

    public interface Outputs extends ProductListState {
        Observable<String> queryText();

        Observable<String> categoryName();

        Observable<List<GridListItemViewModel2>> suggestionItems();
    }

    public interface Inputs extends Actions {
        void submitSearch(String query, long categoryId, String categoryName);

        void onClearClicked();

        void onSuggestionsHidden();
    }
}
