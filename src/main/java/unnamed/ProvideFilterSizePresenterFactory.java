package unnamed;

import com.lordarix.mmandroid.filter.fragment.FilterSizeFragmentViewModel;

/**
 * Builds the FilterSizeContract from the module, using a fragment and a view model factory taken
 * from providers.
 */
public final class ProvideFilterSizePresenterFactory implements ifa
{
  private FilterSizeModule module;
  private isv<FilterSizeFragment> fragmentProvider;
  private isv<FilterSizeFragmentViewModel.FilterSizeViewModelFactory> factoryProvider;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public FilterSizeContract provide()
  {
    return provideFrom(this.module, this.fragmentProvider, this.factoryProvider);
  }
  
  public static FilterSizeContract provideFrom(FilterSizeModule instance, isv<FilterSizeFragment> fragmentProvider, isv<FilterSizeFragmentViewModel.FilterSizeViewModelFactory> factoryProvider)
  {
    // Both providers are queried on every call, and Java's left-to-right argument order queries
    // the fragment first.
    return provideChecked(instance, fragmentProvider.b(), factoryProvider.b());
  }
  
  public static FilterSizeContract provideChecked(FilterSizeModule instance, FilterSizeFragment fragment, FilterSizeFragmentViewModel.FilterSizeViewModelFactory factory)
  {
    return ife.a(instance.provideViewModel(fragment, factory),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
