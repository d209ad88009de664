/*
 * Dagger factory for SearchResultFragmentViewModel2. get and getViewModel both reach
 * createViewModel, which reads the fragment and view-model factory from their providers and calls
 * the module's provideViewModel with them. Preconditions.checkNotNull turns a null result into an
 * exception carrying the given message, so callers receive a value or a failure.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.searchresult.SearchResultFragmentViewModel;

public final class SearchResultFragmentViewModelProvider implements Factory {
   private SearchResultFragmentModule module;
   private Provider<SearchResultFragment> fragmentProvider;
   private Provider<SearchResultFragmentViewModel.ViewModelFactory> factoryProvider;

   public SearchResultFragmentViewModelProvider(SearchResultFragmentModule module, Provider<SearchResultFragment> fragmentProvider, Provider<SearchResultFragmentViewModel.ViewModelFactory> factoryProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Object get() {
      return this.getViewModel();
   }

   public SearchResultFragmentViewModel2 getViewModel() {
      return createViewModel(this.module, this.fragmentProvider, this.factoryProvider);
   }

   public static final SearchResultFragmentViewModel2 createViewModel(SearchResultFragmentModule module, Provider<SearchResultFragment> fragment, Provider<SearchResultFragmentViewModel.ViewModelFactory> factory) {
      // Both providers are queried on every call; this class caches no view model.
      return createViewModelFrom(module, fragment.get(), factory.get());
   }

   public static final SearchResultFragmentViewModel2 createViewModelFrom(SearchResultFragmentModule module, SearchResultFragment fragment, SearchResultFragmentViewModel.ViewModelFactory factory) {
      return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
