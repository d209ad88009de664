/*
 * Supplies PcpBestSellerView through the chain get(), getViewModel, getViewModelFromProviders and
 * provideViewModelChecked. The fragment and factory come from providers, and the module builds the
 * view model.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.pcpbestseller.PcpBestSellerFragmentViewModel;

/**
 * Builds the view model on every get() call from the current fragment and factory.
 */
public final class PcpBestSellerViewModelProvider implements Factory {
    /**
     * All three fields are set once in the constructor and read on every get() call.
     */
    private PcpBestSellerFragmentModule module;
    private Provider<PcpBestSellerFragment> fragmentProvider;
    private Provider<PcpBestSellerFragmentViewModel.BestSellerViewModelFactory> factoryProvider;

    public PcpBestSellerViewModelProvider(PcpBestSellerFragmentModule module, Provider<PcpBestSellerFragment> fragmentProvider, Provider<PcpBestSellerFragmentViewModel.BestSellerViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public PcpBestSellerView getViewModel() {
        return getViewModelFromProviders(this.module, this.fragmentProvider, this.factoryProvider);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is implemented without a type argument, so callers must
        // cast the result to PcpBestSellerView.
        return getViewModel();
    }

    /**
     * Throws NullPointerException carrying the message when the module returns null; a non-null
     * result is returned as is.
     */
    public static PcpBestSellerView provideViewModelChecked(PcpBestSellerFragmentModule pcpBestSellerFragmentModule, PcpBestSellerFragment pcpBestSellerFragment, PcpBestSellerFragmentViewModel.BestSellerViewModelFactory bestSellerViewModelFactory) {
        // Preconditions.checkNotNull receives the module result together with the message used for a null result.
        return Preconditions.checkNotNull(pcpBestSellerFragmentModule.provideViewModel(pcpBestSellerFragment, bestSellerViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The fragment provider is queried before the factory provider, and neither value is kept
     * between calls.
     */
    public static PcpBestSellerView getViewModelFromProviders(PcpBestSellerFragmentModule pcpBestSellerFragmentModule, Provider<PcpBestSellerFragment> fragmentProvider, Provider<PcpBestSellerFragmentViewModel.BestSellerViewModelFactory> factoryProvider) {
        return provideViewModelChecked(pcpBestSellerFragmentModule, fragmentProvider.get(), factoryProvider.get());
    }
}
