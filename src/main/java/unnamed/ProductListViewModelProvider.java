/*
 * A Dagger factory for the list view model. get() runs through two static helpers that pull the
 * fragment and view model factory from their providers. They pass both to
 * ProductListModule.provideViewModel and reject a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.pcplist.PcpFragmentViewModel;

/**
 * Builds the view model through the module on every get() call. Nothing is cached here.
 */
public final class ProductListViewModelProvider implements Factory {
private ProductListModule module;
private Provider<ProductListFragment2> fragmentProvider;
/**
 * The providers are kept unresolved and read only when a view model is requested.
 */
private Provider<PcpFragmentViewModel.PcpViewModelFactory> factoryProvider;

public ProductListViewModelProvider(ProductListModule module, Provider<ProductListFragment2> fragmentProvider, Provider<PcpFragmentViewModel.PcpViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
}

@Override
public Object get() {
    return provideViewModelInstance();
}

public ProductListViewModel2 provideViewModelInstance() {
    return provideViewModelFromProviders(module, fragmentProvider, factoryProvider);
}

public static ProductListViewModel2 provideViewModelFromProviders(ProductListModule module,
        Provider<ProductListFragment2> fragmentProvider,
        Provider<PcpFragmentViewModel.PcpViewModelFactory> factoryProvider) {
    // Both providers are resolved at call time, so each request uses the fragment and factory they
    // supply at that moment.
    return provideViewModelChecked(module, fragmentProvider.get(), factoryProvider.get());
}

public static ProductListViewModel2 provideViewModelChecked(
        ProductListModule instance,
        ProductListFragment2 fragment,
        PcpFragmentViewModel.PcpViewModelFactory factory) {
    // A null from the module throws NullPointerException with this message and is never returned.
    return Preconditions.checkNotNull(
            instance.provideViewModel(fragment, factory),
            "Cannot return null from a non-@Nullable @Provides method");
}
}
