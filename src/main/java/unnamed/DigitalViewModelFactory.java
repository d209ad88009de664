/*
 * Dagger provider for DigitalViewModel. Each get pulls the fragment and the view model factory
 * from their providers and passes them to the module, which resolves the instance through
 * ViewModelProviders. A null result from the module makes Preconditions throw a
 * NullPointerException carrying the message below.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.mmv2.digital.DigitalFragmentViewModel;

public final class DigitalViewModelFactory implements Factory {
    private DigitalModule module;
    private Provider<DigitalFragment> fragmentProvider;
    private Provider<DigitalFragmentViewModel.DigitalFragmentViewModelFactory> factoryProvider;

    public DigitalViewModelFactory(DigitalModule module, Provider<DigitalFragment> fragmentProvider, Provider<DigitalFragmentViewModel.DigitalFragmentViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public DigitalViewModel get() {
        return provideInstance(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static DigitalViewModel provideInstance(DigitalModule module, Provider<DigitalFragment> fragmentProvider, Provider<DigitalFragmentViewModel.DigitalFragmentViewModelFactory> factoryProvider) {
        // Both providers are resolved on every get, not at construction, so the fragment must be
        // obtainable whenever get is called.
        return proxyProvideViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static DigitalViewModel proxyProvideViewModel(DigitalModule instance, DigitalFragment fragment, DigitalFragmentViewModel.DigitalFragmentViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
