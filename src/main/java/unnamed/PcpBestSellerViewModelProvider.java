package unnamed;

import com.lordarix.mmandroid.pcpbestseller.PcpBestSellerFragmentViewModel;

/**
 * Builds the view model on every b() call from the current fragment and factory.
 */
public final class PcpBestSellerViewModelProvider implements ifa {
    private PcpBestSellerFragmentModule module;
    private isv<PcpBestSellerFragment> fragmentProvider;
    private isv<PcpBestSellerFragmentViewModel.BestSellerViewModelFactory> factoryProvider;

    public PcpBestSellerView getViewModel() {
        return getViewModelFromProviders(this.module, this.fragmentProvider, this.factoryProvider);
    }

    @Override
    public Object b() {
        return getViewModel();
    }

    public static PcpBestSellerView provideViewModelChecked(PcpBestSellerFragmentModule pcpBestSellerFragmentModule, PcpBestSellerFragment pcpBestSellerFragment, PcpBestSellerFragmentViewModel.BestSellerViewModelFactory bestSellerViewModelFactory) {
        // ife.a receives the module result together with the message used for a null result.
        return ife.a(pcpBestSellerFragmentModule.provideViewModel(pcpBestSellerFragment, bestSellerViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PcpBestSellerView getViewModelFromProviders(PcpBestSellerFragmentModule pcpBestSellerFragmentModule, isv<PcpBestSellerFragment> provider, isv<PcpBestSellerFragmentViewModel.BestSellerViewModelFactory> provider2) {
        // Both providers are read on every call: the fragment first, then the factory.
        return provideViewModelChecked(pcpBestSellerFragmentModule, provider.b(), provider2.b());
    }
}
