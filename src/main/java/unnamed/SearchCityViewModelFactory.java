/*
 * Dagger factory that yields the city search view model contract. get() takes the activity and
 * view-model factory from their providers on every call and hands them to
 * SearchCityViewModelProvider, so nothing is cached here. A null from that provider is turned into
 * an exception with a fixed message instead of being returned.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.addresslist.searchcity.SearchCityActivity;
import com.lordarix.mmandroid.addresslist.searchcity.SearchCityViewModel;

public final class SearchCityViewModelFactory implements Factory<SearchCityViewModelContract> {
  private SearchCityViewModelProvider searchCityViewModelProvider;

  private Provider<SearchCityActivity> activityProvider;

  private Provider<SearchCityViewModel.ViewModelFactory> viewModelFactoryProvider;

  public SearchCityViewModelFactory(SearchCityViewModelProvider searchCityViewModelProvider,
      Provider<SearchCityActivity> activityProvider,
      Provider<SearchCityViewModel.ViewModelFactory> viewModelFactoryProvider) {
    this.searchCityViewModelProvider = searchCityViewModelProvider;
    this.activityProvider = activityProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SearchCityViewModelContract get() {
    return provideSearchCityViewModel();
  }

  public SearchCityViewModelContract provideSearchCityViewModel() {
    return provideSearchCityViewModel(searchCityViewModelProvider, activityProvider, viewModelFactoryProvider);
  }

  public static SearchCityViewModelContract provideSearchCityViewModel(
      SearchCityViewModelProvider searchCityViewModelProvider,
      Provider<SearchCityActivity> activityProvider,
      Provider<SearchCityViewModel.ViewModelFactory> viewModelFactoryProvider) {
    // Both providers are read here once per call, so each call gets whatever activity and factory
    // the providers hand out at that moment.
    return provideSearchCityViewModel(searchCityViewModelProvider, activityProvider.get(), viewModelFactoryProvider.get());
  }

  public static SearchCityViewModelContract provideSearchCityViewModel(
      SearchCityViewModelProvider searchCityViewModelProvider, SearchCityActivity activity,
      SearchCityViewModel.ViewModelFactory viewModelFactory) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // result is null.
    return Preconditions.checkNotNull(
        searchCityViewModelProvider.provideSearchCityViewModel(activity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
