/*
 * Supplies the search-result fragment's view model, fetched through ViewModelProviders with the
 * given factory and cast to SearchResultFragmentViewModel2, and a new SearchRouter on each
 * createRouter call.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.searchresult.SearchResultFragmentViewModel;

public final class SearchResultFragmentModule {
  public SearchResultFragmentViewModel2 provideViewModel(SearchResultFragment fragment, SearchResultFragmentViewModel.ViewModelFactory factory) {
    ViewModel model = ViewModelProviders.of(fragment, factory).<SearchResultFragmentViewModel>get(SearchResultFragmentViewModel.class);
    return (SearchResultFragmentViewModel2)model;
  }

  public SearchRouter createRouter() {
    return new SearchRouter();
  }
}
