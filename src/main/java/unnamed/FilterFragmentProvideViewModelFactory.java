/*
 * Dagger factory for the filter screen's view model contract. get() pulls the fragment and the
 * view-model factory from their providers, then hands both to
 * FilterFragmentModule.provideViewModel. Nothing is cached here; repeated calls return whatever
 * ViewModelProviders keeps for that fragment. A null result fails with NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterFragmentViewModel;

public final class FilterFragmentProvideViewModelFactory
    implements Factory<FilterFragmentViewModelContract> {
  private FilterFragmentModule module;

  private Provider<SearchFilterFragment> fragmentProvider;

  private Provider<FilterFragmentViewModel.ViewModelFactory> factoryProvider;

  public FilterFragmentProvideViewModelFactory(FilterFragmentModule module,
      Provider<SearchFilterFragment> fragmentProvider,
      Provider<FilterFragmentViewModel.ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterFragmentViewModelContract get() {
    return provideViewModel();
  }

  public FilterFragmentViewModelContract provideViewModel() {
    return provideViewModel(module, fragmentProvider, factoryProvider);
  }

  public static FilterFragmentViewModelContract provideViewModel(FilterFragmentModule instance,
      Provider<SearchFilterFragment> fragmentProvider,
      Provider<FilterFragmentViewModel.ViewModelFactory> factoryProvider) {
    // The fragment provider is read before the factory provider, each once per call.
    return provideViewModel(instance, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static entry for callers that already hold the fragment and factory, so neither provider is
   * consulted.
   */
  public static FilterFragmentViewModelContract provideViewModel(FilterFragmentModule instance,
      SearchFilterFragment fragment, FilterFragmentViewModel.ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
