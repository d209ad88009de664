/*
 * Dagger factory for SearchResultViewModel. get and getViewModel both reach createViewModel, which
 * reads the activity and view-model factory from their providers and calls the module's
 * provideViewModel with them. Preconditions.checkNotNull turns a null result into an exception
 * carrying the given message, so callers receive a value or a failure.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivityViewModel;

public final class SearchResultViewModelProvider implements Factory {
   private SearchResultActivityModule module;
   private Provider<SearchResultActivity> activityProvider;
   private Provider<SearchResultActivityViewModel.ViewModelFactory> factoryProvider;

   public SearchResultViewModelProvider(SearchResultActivityModule module, Provider<SearchResultActivity> activityProvider, Provider<SearchResultActivityViewModel.ViewModelFactory> factoryProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Object get() {
      return this.getViewModel();
   }

   public SearchResultViewModel getViewModel() {
      return createViewModel(this.module, this.activityProvider, this.factoryProvider);
   }

   public static final SearchResultViewModel createViewModel(SearchResultActivityModule module, Provider<SearchResultActivity> activity, Provider<SearchResultActivityViewModel.ViewModelFactory> factory) {
      // Both providers are queried on every call; this class caches no view model.
      return createViewModelFrom(module, activity.get(), factory.get());
   }

   public static final SearchResultViewModel createViewModelFrom(SearchResultActivityModule module, SearchResultActivity activity, SearchResultActivityViewModel.ViewModelFactory factory) {
      return Preconditions.checkNotNull(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
