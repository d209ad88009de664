/*
 * Dagger Factory that produces the brand filter FilterBrandViewContract. Each get resolves the
 * fragment and the BrandFilterViewModelFactory from their providers, passes both to
 * FilterBrandFragmentModule.provideViewModel, and rejects a null result with NullPointerException.
 * The module goes through ViewModelProviders, so repeated calls for the same fragment return the
 * view model already stored for it rather than building another.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterBrandFragmentViewModel;

public final class FilterBrandFragmentViewModelFactory implements Factory {

    private FilterBrandFragmentModule module;

    private Provider<FilterBrandFragment> fragmentProvider;

    private Provider<FilterBrandFragmentViewModel.BrandFilterViewModelFactory> factoryProvider;

    public FilterBrandFragmentViewModelFactory(FilterBrandFragmentModule module, Provider<FilterBrandFragment> fragmentProvider, Provider<FilterBrandFragmentViewModel.BrandFilterViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public FilterBrandViewContract provideViewModel() {
        return provideViewModelFromProviders(module, fragmentProvider, factoryProvider);
    }

    public static FilterBrandViewContract provideViewModelFromProviders(FilterBrandFragmentModule instance, Provider<FilterBrandFragment> fragmentProvider, Provider<FilterBrandFragmentViewModel.BrandFilterViewModelFactory> factoryProvider) {
        // Both providers are queried on every call. The fragment is resolved first because Java
        // evaluates arguments left to right.
        return provideViewModelChecked(instance, fragmentProvider.get(), factoryProvider.get());
    }

    public static FilterBrandViewContract provideViewModelChecked(FilterBrandFragmentModule instance, FilterBrandFragment fragment, FilterBrandFragmentViewModel.BrandFilterViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
