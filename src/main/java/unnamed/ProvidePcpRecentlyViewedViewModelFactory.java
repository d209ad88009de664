/*
 * Dagger provider that builds the recently-viewed view contract on every get(). It goes through
 * createViewModel and the static proxy, which read the fragment and the view-model factory from
 * their providers. It then passes both to
 * PcpRecentlyViewedModule.providePcpRecentlyViewedViewModel.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.pcprecentlyviewed.PcpRecentlyViewedFragmentViewModel;

public final class ProvidePcpRecentlyViewedViewModelFactory implements Factory {
    /**
     * Module and providers are fixed at construction and shared by every get.
     */
    private PcpRecentlyViewedModule module;
    private Provider<PcpRecentlyViewedFragment> fragmentProvider;
    private Provider<PcpRecentlyViewedFragmentViewModel.Factory> factoryProvider;

    public ProvidePcpRecentlyViewedViewModelFactory(PcpRecentlyViewedModule module, Provider<PcpRecentlyViewedFragment> fragmentProvider, Provider<PcpRecentlyViewedFragmentViewModel.Factory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public PcpRecentlyViewedView createViewModel() {
        return proxyProvideViewModel(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static PcpRecentlyViewedView proxyProvideViewModel(PcpRecentlyViewedModule pcpRecentlyViewedModule, Provider<PcpRecentlyViewedFragment> fragment, Provider<PcpRecentlyViewedFragmentViewModel.Factory> factory) {
        // Each call asks both providers again rather than keeping the first fragment or factory.
        return provideViewModel(pcpRecentlyViewedModule, fragment.get(), factory.get());
    }

    public static PcpRecentlyViewedView provideViewModel(PcpRecentlyViewedModule pcpRecentlyViewedModule, PcpRecentlyViewedFragment pcpRecentlyViewedFragment, PcpRecentlyViewedFragmentViewModel.Factory factory) {
        // A null from the module throws NullPointerException with this message through Dagger's
        // Preconditions.checkNotNull instead of being returned.
        return Preconditions.checkNotNull(pcpRecentlyViewedModule.providePcpRecentlyViewedViewModel(pcpRecentlyViewedFragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
