/*
 * Supplies PcpBrandView through the chain get(), getViewModel, getViewModelFromProviders and
 * provideViewModelChecked. The fragment and factory come from providers, and the module builds the
 * view model.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.pcpbrand.PcpBrandFragmentViewModel;

/**
 * Builds the brand view model on every get() call from the current fragment and factory providers.
 */
public final class PcpBrandViewModelProvider implements Factory {
    /**
     * These fields are set once in the constructor and read on every get() call.
     */
    private PcpBrandFragmentModule module;
    private Provider<PcpBrandFragment> fragmentProvider;
    private Provider<PcpBrandFragmentViewModel.ViewModelFactory> factoryProvider;

    public PcpBrandViewModelProvider(PcpBrandFragmentModule module, Provider<PcpBrandFragment> fragmentProvider, Provider<PcpBrandFragmentViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public PcpBrandView getViewModel() {
        return getViewModelFromProviders(this.module, this.fragmentProvider, this.factoryProvider);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is implemented without a type argument, so callers must
        // cast the result to PcpBrandView.
        return getViewModel();
    }

    /**
     * Throws NullPointerException with the given message if the module returns null; otherwise it
     * returns the result as is.
     */
    public static PcpBrandView provideViewModelChecked(PcpBrandFragmentModule pcpBrandFragmentModule, PcpBrandFragment pcpBrandFragment, PcpBrandFragmentViewModel.ViewModelFactory viewModelFactory) {
        // Preconditions.checkNotNull receives the module result together with the message for a null result.
        return Preconditions.checkNotNull(pcpBrandFragmentModule.provideViewModel(pcpBrandFragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The fragment provider is queried first, then the factory provider, and neither value is
     * cached.
     */
    public static PcpBrandView getViewModelFromProviders(PcpBrandFragmentModule pcpBrandFragmentModule, Provider<PcpBrandFragment> fragmentProvider, Provider<PcpBrandFragmentViewModel.ViewModelFactory> factoryProvider) {
        return provideViewModelChecked(pcpBrandFragmentModule, fragmentProvider.get(), factoryProvider.get());
    }
}
