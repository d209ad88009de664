/*
 * Produces the hashtag fragment contract on each get. It resolves the fragment and factory from
 * their providers and hands them to the module's provideViewModel. The static helpers serve
 * callers holding providers or ready values.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.hashtag.HashtagFragmentViewModel;

public final class HashtagFragmentViewModelProvider implements Factory {
    private HashtagFragmentModule module;

    /**
     * Resolved on every get, so the fragment current at that moment is the one used.
     */
    private Provider<HashtagFragment> fragmentProvider;

    private Provider<HashtagFragmentViewModel.ViewModelFactory> factoryProvider;

    public HashtagFragmentViewModelProvider(HashtagFragmentModule module, Provider<HashtagFragment> fragmentProvider, Provider<HashtagFragmentViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public HashtagFragmentContract get() {
        return provideInstance(module, fragmentProvider, factoryProvider);
    }

    public static HashtagFragmentContract provideInstance(
            HashtagFragmentModule module,
            Provider<HashtagFragment> fragmentProvider,
            Provider<HashtagFragmentViewModel.ViewModelFactory> factoryProvider) {
        // The fragment is resolved before the factory, both at call time.
        return proxyProvideViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static HashtagFragmentContract proxyProvideViewModel(
            HashtagFragmentModule module,
            HashtagFragment fragment,
            HashtagFragmentViewModel.ViewModelFactory factory) {
        // The same fragment yields the same view model because the module uses ViewModelProviders.
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideViewModel(fragment, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
