/*
 * Produces the store review contract on each get. It resolves the activity and factory from their
 * providers and hands them to the module's provideViewModel. The static provideInstance and
 * proxyProvideViewModel serve callers holding providers or ready values; get only supplies the
 * stored fields.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreActivity;
import com.lordarix.mmandroid.givereview.givereviewstore.GiveReviewStoreViewModel;

public final class GiveReviewStoreViewModelProvider implements Factory {
    private GiveReviewStoreModule module;

    /**
     * Resolved on every get, so the activity current at that moment is the one used.
     */
    private Provider<GiveReviewStoreActivity> activityProvider;

    private Provider<GiveReviewStoreViewModel.StoreViewModelFactory> factoryProvider;

    public GiveReviewStoreViewModelProvider(
            GiveReviewStoreModule module,
            Provider<GiveReviewStoreActivity> activityProvider,
            Provider<GiveReviewStoreViewModel.StoreViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    public GiveReviewStoreContract get() {
        return provideInstance(module, activityProvider, factoryProvider);
    }

    public static GiveReviewStoreContract provideInstance(
            GiveReviewStoreModule module,
            Provider<GiveReviewStoreActivity> activityProvider,
            Provider<GiveReviewStoreViewModel.StoreViewModelFactory> factoryProvider) {
        // The activity is resolved before the factory, both at call time rather than at
        // construction.
        return proxyProvideViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static GiveReviewStoreContract proxyProvideViewModel(
            GiveReviewStoreModule module,
            GiveReviewStoreActivity activity,
            GiveReviewStoreViewModel.StoreViewModelFactory factory) {
        // Calls for one activity return the same view model because the module uses
        // ViewModelProviders. A null from the module throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
