/*
 * Dagger factory for the price view model contract. get() reads the fragment and the view-model
 * factory from their providers and passes both to FilterPriceModule.provideViewModel. Nothing is
 * cached here, and a null result throws NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterPriceFragmentViewModel;

public final class FilterPriceProvideViewModelFactory
    implements Factory<FilterPriceViewModelContract> {
  private FilterPriceModule module;

  private Provider<FilterPriceFragment> fragmentProvider;

  private Provider<FilterPriceFragmentViewModel.ViewModelFactory> factoryProvider;

  public FilterPriceProvideViewModelFactory(FilterPriceModule module,
      Provider<FilterPriceFragment> fragmentProvider,
      Provider<FilterPriceFragmentViewModel.ViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterPriceViewModelContract get() {
    return provideViewModel();
  }

  public FilterPriceViewModelContract provideViewModel() {
    return provideViewModel(module, fragmentProvider, factoryProvider);
  }

  public static FilterPriceViewModelContract provideViewModel(FilterPriceModule instance,
      Provider<FilterPriceFragment> fragmentProvider,
      Provider<FilterPriceFragmentViewModel.ViewModelFactory> factoryProvider) {
    // Reads the fragment first and then the factory, one get() each per call.
    return provideViewModel(instance, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static path for callers that already have the fragment and factory; it applies the same null
   * check without touching any provider.
   */
  public static FilterPriceViewModelContract provideViewModel(FilterPriceModule instance,
      FilterPriceFragment fragment, FilterPriceFragmentViewModel.ViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
