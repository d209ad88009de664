/*
 * Dagger factory for SearchSuggestionViewModel. get and getViewModel both reach createViewModel,
 * which reads the fragment and view-model factory from their providers and calls the module's
 * provideViewModel with them. Preconditions.checkNotNull turns a null result into an exception
 * carrying the given message, so callers receive a value or a failure.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.searchsuggestions.SearchFragmentSuggestionViewModel;

public final class SearchSuggestionViewModelProvider implements Factory {
   private SearchSuggestionModule module;
   private Provider<SearchFragment> fragmentProvider;
   private Provider<SearchFragmentSuggestionViewModel.ViewModelFactory> factoryProvider;

   public SearchSuggestionViewModelProvider(SearchSuggestionModule module, Provider<SearchFragment> fragmentProvider, Provider<SearchFragmentSuggestionViewModel.ViewModelFactory> factoryProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
      this.factoryProvider = factoryProvider;
   }

   @Override
   public Object get() {
      return this.getViewModel();
   }

   public SearchSuggestionViewModel getViewModel() {
      return createViewModel(this.module, this.fragmentProvider, this.factoryProvider);
   }

   public static final SearchSuggestionViewModel createViewModel(SearchSuggestionModule module, Provider<SearchFragment> fragment, Provider<SearchFragmentSuggestionViewModel.ViewModelFactory> factory) {
      // Both providers are queried on every call; this class caches no view model.
      return createViewModelFrom(module, fragment.get(), factory.get());
   }

   public static final SearchSuggestionViewModel createViewModelFrom(SearchSuggestionModule module, SearchFragment fragment, SearchFragmentSuggestionViewModel.ViewModelFactory factory) {
      return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
   }
}
