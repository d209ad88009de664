package unnamed;

import com.lordarix.mmandroid.pcpbrand.PcpBrandFragmentViewModel;

/**
 * Builds the brand view model on every b() call from the current fragment and factory providers.
 */
public final class PcpBrandViewModelProvider implements ifa {
    private PcpBrandFragmentModule module;
    private isv<PcpBrandFragment> fragmentProvider;
    private isv<PcpBrandFragmentViewModel.ViewModelFactory> factoryProvider;

    public PcpBrandView getViewModel() {
        return getViewModelFromProviders(this.module, this.fragmentProvider, this.factoryProvider);
    }

    @Override
    public Object b() {
        return getViewModel();
    }

    public static PcpBrandView provideViewModelChecked(PcpBrandFragmentModule pcpBrandFragmentModule, PcpBrandFragment pcpBrandFragment, PcpBrandFragmentViewModel.ViewModelFactory viewModelFactory) {
        // ife.a receives the module result together with the message for a null result.
        return ife.a(pcpBrandFragmentModule.provideViewModel(pcpBrandFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PcpBrandView getViewModelFromProviders(PcpBrandFragmentModule pcpBrandFragmentModule, isv<PcpBrandFragment> provider, isv<PcpBrandFragmentViewModel.ViewModelFactory> provider2) {
        return provideViewModelChecked(pcpBrandFragmentModule, provider.b(), provider2.b());
    }
}
