/*
 * Builds the inbox list view model for dependency injection. Each get fetches the fragment and the
 * view model factory from their providers, passes them to the module and rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.inbox.InboxListFragmentViewModel;

public final class InboxListViewModelFactory implements Factory {
    private InboxListFragmentModule module;

    private Provider<InboxListFragment> fragmentProvider;

    private Provider<InboxListFragmentViewModel.Factory> factoryProvider;

    public InboxListViewModelFactory(InboxListFragmentModule module, Provider<InboxListFragment> fragmentProvider, Provider<InboxListFragmentViewModel.Factory> factoryProvider) {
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
    public InboxListViewModel provideViewModel() {
        return provideViewModelFromProviders(module, fragmentProvider, factoryProvider);
    }

    public static InboxListViewModel provideViewModelFromProviders(InboxListFragmentModule module,
                                             Provider<InboxListFragment> fragmentProvider,
                                             Provider<InboxListFragmentViewModel.Factory> factoryProvider) {
        // The providers are asked on every call, so each get uses the fragment and factory they
        // supply at that moment, not ones captured earlier.
        return createViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static InboxListViewModel createViewModel(InboxListFragmentModule module, InboxListFragment fragment, InboxListFragmentViewModel.Factory factory) {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the injection target.
        return Preconditions.checkNotNull(module.provideViewModel(fragment, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
