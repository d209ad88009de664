package unnamed;

import com.lordarix.mmandroid.pcplist.PcpFragmentViewModel;

/**
 * Builds the view model through the module on every b() call. Nothing is cached here.
 */
public final class ProductListViewModelProvider implements ifa {
private ProductListModule module;
private isv<ProductListFragment2> fragmentProvider;
private isv<PcpFragmentViewModel.PcpViewModelFactory> factoryProvider;

@Override
public Object b() {
    return provideViewModelInstance();
}

public ProductListViewModel2 provideViewModelInstance() {
    return provideViewModelFromProviders(module, fragmentProvider, factoryProvider);
}

public static ProductListViewModel2 provideViewModelFromProviders(ProductListModule module,
        isv<ProductListFragment2> fragmentProvider,
        isv<PcpFragmentViewModel.PcpViewModelFactory> factoryProvider) {
    // Both providers are queried anew on each call, so the fragment and factory are the ones
    // current at that moment.
    return provideViewModelChecked(module, fragmentProvider.b(), factoryProvider.b());
}

public static ProductListViewModel2 provideViewModelChecked(
        ProductListModule instance,
        ProductListFragment2 fragment,
        PcpFragmentViewModel.PcpViewModelFactory factory) {
    return ife.a(
            instance.provideViewModel(fragment, factory),
            "Cannot return null from a non-@Nullable @Provides method");
}
}
