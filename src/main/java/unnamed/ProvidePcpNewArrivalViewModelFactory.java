/*
 * Dagger provider that builds the new-arrival view contract on every get(). get calls
 * createViewModel, which reads the fragment and the view-model factory from their providers on
 * each call. It then passes both to PcpNewArrivalModule.providePcpNewArrivalViewModel.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.pcpnewarrival.PcpNewArrivalFragmentViewModel;

public final class ProvidePcpNewArrivalViewModelFactory implements Factory {
    /**
     * All three collaborators are set once in the constructor and reused by every get.
     */
    private PcpNewArrivalModule module;
    private Provider<PcpNewArrivalFragment> fragmentProvider;
    private Provider<PcpNewArrivalFragmentViewModel.Factory> factoryProvider;

    public ProvidePcpNewArrivalViewModelFactory(PcpNewArrivalModule module, Provider<PcpNewArrivalFragment> fragmentProvider, Provider<PcpNewArrivalFragmentViewModel.Factory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public PcpNewArrivalView createViewModel() {
        return proxyProvideViewModel(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static PcpNewArrivalView proxyProvideViewModel(PcpNewArrivalModule pcpNewArrivalModule, Provider<PcpNewArrivalFragment> fragment, Provider<PcpNewArrivalFragmentViewModel.Factory> factory) {
        // Both providers are queried anew on each call, so a fresh fragment or factory from them
        // is picked up.
        return provideViewModel(pcpNewArrivalModule, fragment.get(), factory.get());
    }

    public static PcpNewArrivalView provideViewModel(PcpNewArrivalModule pcpNewArrivalModule, PcpNewArrivalFragment pcpNewArrivalFragment, PcpNewArrivalFragmentViewModel.Factory factory) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
        // module returns null, so callers never receive null.
        return Preconditions.checkNotNull(pcpNewArrivalModule.providePcpNewArrivalViewModel(pcpNewArrivalFragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
