/*
 * Supplies the suggestion screen's view model, fetched through ViewModelProviders for the fragment
 * with the given factory and cast to SearchSuggestionViewModel, and a new SearchSuggestionRouter
 * on each createRouter call.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.searchsuggestions.SearchFragmentSuggestionViewModel;

public final class SearchSuggestionModule {
    public final SearchSuggestionViewModel provideViewModel(
            SearchFragment suggestionFragment,
            SearchFragmentSuggestionViewModel.ViewModelFactory factory) {
        ViewModel model = ViewModelProviders.of(suggestionFragment, factory)
                .get(SearchFragmentSuggestionViewModel.class);
        return (SearchSuggestionViewModel)model;
    }

    public final SearchSuggestionRouter createRouter() {
        return new SearchSuggestionRouter();
    }
}
