/*
 * Provider that yields the type filter's FilterTypeContract. get() goes through provide() and
 * provideFrom, which fetches a fragment and a ViewModelFactory from the providers. provideChecked
 * then passes them to FilterTypeModule.provideViewModel and guards against a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterTypeFragmentViewModel;

public final class ProvideFilterTypePresenterFactory implements Factory
{
  private FilterTypeModule module;
  private Provider<FilterTypeFragment> fragmentProvider;
  private Provider<FilterTypeFragmentViewModel.ViewModelFactory> factoryProvider;
  
  public ProvideFilterTypePresenterFactory(FilterTypeModule module, Provider<FilterTypeFragment> fragmentProvider, Provider<FilterTypeFragmentViewModel.ViewModelFactory> factoryProvider)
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
  
  public FilterTypeContract provide()
  {
    return provideFrom(this.module, this.fragmentProvider, this.factoryProvider);
  }
  
  /**
   * Each call asks both providers anew, fragment first, and keeps nothing between calls.
   */
  public static FilterTypeContract provideFrom(FilterTypeModule instance, Provider<FilterTypeFragment> fragmentProvider, Provider<FilterTypeFragmentViewModel.ViewModelFactory> factoryProvider)
  {
    return provideChecked(instance, fragmentProvider.get(), factoryProvider.get());
  }
  
  /**
   * provideViewModel looks up the view model through ViewModelProviders, so repeat calls for one
   * fragment return the same instance. A null result throws NullPointerException with this
   * message.
   */
  public static FilterTypeContract provideChecked(FilterTypeModule instance, FilterTypeFragment fragment, FilterTypeFragmentViewModel.ViewModelFactory factory)
  {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
