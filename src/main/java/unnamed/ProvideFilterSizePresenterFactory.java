/*
 * Provider that yields the size filter's FilterSizeContract. get() calls provide(), which passes
 * the module and both providers to provideFrom. provideFrom takes a fragment and a view-model
 * factory from the providers and hands them to FilterSizeModule.provideViewModel through
 * provideChecked. The result is checked for null before it is returned.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterSizeFragmentViewModel;

public final class ProvideFilterSizePresenterFactory implements Factory
{
  private FilterSizeModule module;
  private Provider<FilterSizeFragment> fragmentProvider;
  private Provider<FilterSizeFragmentViewModel.FilterInnerViewModelFactory> factoryProvider;
  
  public ProvideFilterSizePresenterFactory(FilterSizeModule module, Provider<FilterSizeFragment> fragmentProvider, Provider<FilterSizeFragmentViewModel.FilterInnerViewModelFactory> factoryProvider)
  {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public FilterSizeContract provide()
  {
    return provideFrom(this.module, this.fragmentProvider, this.factoryProvider);
  }
  
  /**
   * Both providers are queried on every call, fragment first, so this class caches neither value
   * nor the result.
   */
  public static FilterSizeContract provideFrom(FilterSizeModule instance, Provider<FilterSizeFragment> fragmentProvider, Provider<FilterSizeFragmentViewModel.FilterInnerViewModelFactory> factoryProvider)
  {
    return provideChecked(instance, fragmentProvider.get(), factoryProvider.get());
  }
  
  /**
   * A null from provideViewModel becomes a NullPointerException carrying this message instead of a
   * null result.
   */
  public static FilterSizeContract provideChecked(FilterSizeModule instance, FilterSizeFragment fragment, FilterSizeFragmentViewModel.FilterInnerViewModelFactory factory)
  {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
