/*
 * Dagger factory for the shipping view model contract. get() reads the ShippingFilterFragment and
 * its FilterInnerViewModelFactory from their providers and passes both to
 * FilterShippingModule.provideViewModel. The module reuses any view model ViewModelProviders
 * already keeps for that fragment. Nothing is cached in this class, and a null result throws
 * NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterShippingFragmentViewModel;

public final class FilterShippingProvideViewModelFactory
    implements Factory<FilterShippingViewModelContract> {
  private FilterShippingModule module;

  private Provider<ShippingFilterFragment> fragmentProvider;

  /**
   * The factory type here is FilterInnerViewModelFactory, not the ViewModelFactory used by the
   * filter and price factories.
   */
  private Provider<FilterShippingFragmentViewModel.FilterInnerViewModelFactory> factoryProvider;

  public FilterShippingProvideViewModelFactory(FilterShippingModule module,
      Provider<ShippingFilterFragment> fragmentProvider,
      Provider<FilterShippingFragmentViewModel.FilterInnerViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterShippingViewModelContract get() {
    return provideViewModel();
  }

  public FilterShippingViewModelContract provideViewModel() {
    return provideViewModel(module, fragmentProvider, factoryProvider);
  }

  public static FilterShippingViewModelContract provideViewModel(FilterShippingModule instance,
      Provider<ShippingFilterFragment> fragmentProvider,
      Provider<FilterShippingFragmentViewModel.FilterInnerViewModelFactory> factoryProvider) {
    // The fragment provider is read before the factory provider, once each per call.
    return provideViewModel(instance, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Static path for callers that already hold the fragment and factory; it applies the same null
   * check without consulting any provider.
   */
  public static FilterShippingViewModelContract provideViewModel(FilterShippingModule instance,
      ShippingFilterFragment fragment, FilterShippingFragmentViewModel.FilterInnerViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
