/*
 * Dagger Factory that produces the color filter FilterColorViewContract. Each get resolves the
 * fragment and the ViewModelFactory from their providers, passes both to
 * FilterColorModule.provideViewModel, and rejects a null result with NullPointerException. The
 * module goes through ViewModelProviders, so repeated calls for the same fragment return the view
 * model already stored for it rather than a new one.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.fragment.FilterColorFragmentViewModel;

public final class FilterColorFragmentViewModelFactory implements Factory {

    private FilterColorModule module;

    private Provider<FilterColorFragment> fragmentProvider;

    private Provider<FilterColorFragmentViewModel.ViewModelFactory> factoryProvider;

    public FilterColorFragmentViewModelFactory(FilterColorModule module, Provider<FilterColorFragment> fragmentProvider, Provider<FilterColorFragmentViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public FilterColorViewContract provideViewModel() {
        return provideViewModelFromProviders(module, fragmentProvider, factoryProvider);
    }

    public static FilterColorViewContract provideViewModelFromProviders(FilterColorModule instance, Provider<FilterColorFragment> fragmentProvider, Provider<FilterColorFragmentViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are queried on every call. The fragment is resolved first because Java
        // evaluates arguments left to right.
        return provideViewModelChecked(instance, fragmentProvider.get(), factoryProvider.get());
    }

    public static FilterColorViewContract provideViewModelChecked(FilterColorModule instance, FilterColorFragment fragment, FilterColorFragmentViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
