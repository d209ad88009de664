/*
 * Supplies the search-result activity's view model: ViewModelProviders returns the
 * SearchResultActivityViewModel scoped to the activity, creating it with the given factory when
 * needed, and it is cast to SearchResultViewModel.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivityViewModel;

public final class SearchResultActivityModule {

  public SearchResultViewModel provideViewModel(SearchResultActivity activity, SearchResultActivityViewModel.ViewModelFactory factory) {
    ViewModel model = ViewModelProviders.of(activity, factory).<SearchResultActivityViewModel>get(SearchResultActivityViewModel.class);
    return (SearchResultViewModel)model;
  }
}
