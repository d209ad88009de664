/*
 * Dagger Factory that produces the filter screen's FilterViewContract. Each get resolves the
 * activity and the ViewModelFactory from their providers, passes both to
 * FilterModule.provideViewModel, and rejects a null result with NullPointerException. The module
 * goes through ViewModelProviders, so repeated calls for the same activity return the view model
 * already stored for it.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.filter.FilterActivity;
import com.lordarix.mmandroid.filter.FilterViewModel;

public final class FilterViewModelFactory implements Factory {

    private FilterModule module;

    private Provider<FilterActivity> activityProvider;

    private Provider<FilterViewModel.ViewModelFactory> factoryProvider;

    public FilterViewModelFactory(FilterModule module, Provider<FilterActivity> activityProvider, Provider<FilterViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public FilterViewContract provideViewModel() {
        return provideViewModelFromProviders(module, activityProvider, factoryProvider);
    }

    public static FilterViewContract provideViewModelFromProviders(FilterModule instance, Provider<FilterActivity> activityProvider, Provider<FilterViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are queried on every call. The activity is resolved first because Java
        // evaluates arguments left to right.
        return provideViewModelChecked(instance, activityProvider.get(), factoryProvider.get());
    }

    public static FilterViewContract provideViewModelChecked(FilterModule instance, FilterActivity activity, FilterViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
