/*
 * Dagger factory for PromoViewModel. get and getViewModel both end in createViewModel, which reads
 * the fragment and the view-model factory from their providers and passes them to the module's
 * provideViewModel. A null result makes Preconditions.checkNotNull throw with the given message
 * instead of being returned.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.promo.PromoFragmentViewModel;

public final class PromoViewModelProvider implements Factory {
    /**
     * Module and providers are kept as given; this class stores no view model of its own.
     */
    private PromoFragmentModule module;
    private Provider<PromoFragment> fragmentProvider;
    private Provider<PromoFragmentViewModel.Factory> factoryProvider;

    public PromoViewModelProvider(PromoFragmentModule module, Provider<PromoFragment> fragmentProvider, Provider<PromoFragmentViewModel.Factory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public PromoViewModel getViewModel() {
        return createViewModel(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static final PromoViewModel createViewModel(PromoFragmentModule module, Provider<PromoFragment> fragment, Provider<PromoFragmentViewModel.Factory> factory) {
        // Both providers are queried on every call, so each request gets whatever they return at
        // that moment.
        return createViewModelFrom(module, fragment.get(), factory.get());
    }

    public static final PromoViewModel createViewModelFrom(PromoFragmentModule module, PromoFragment fragment, PromoFragmentViewModel.Factory factory) {
        return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.getViewModel();
    }
}
