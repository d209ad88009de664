/*
 * Builds the inbox detail view model for dependency injection. Each get fetches the fragment and
 * the view model factory from their providers, hands them to the module and rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.inbox.inboxdetail.InboxDetailViewModel;

public final class InboxDetailViewModelFactory implements Factory {
    private InboxDetailViewModule module;

    private Provider<InboxDetailFragment> fragmentProvider;

    private Provider<InboxDetailViewModel.Factory> factoryProvider;

    public InboxDetailViewModelFactory(InboxDetailViewModule module, Provider<InboxDetailFragment> fragmentProvider, Provider<InboxDetailViewModel.Factory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    /**
     * Uses the module and providers stored at construction.
     */
    public InboxContract provideViewModel() {
        return provideViewModelFromProviders(module, fragmentProvider, factoryProvider);
    }

    public static InboxContract provideViewModelFromProviders(InboxDetailViewModule module,
                                             Provider<InboxDetailFragment> fragmentProvider,
                                             Provider<InboxDetailViewModel.Factory> factoryProvider) {
        // The providers are asked on each call, so every get uses whatever fragment and factory
        // they supply at that moment.
        return createViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static InboxContract createViewModel(InboxDetailViewModule module, InboxDetailFragment fragment, InboxDetailViewModel.Factory factory) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injection target.
        return Preconditions.checkNotNull(module.provideViewModel(fragment, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
