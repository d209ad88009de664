package unnamed;

import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductViewModel;

/**
 * Builds the contract on demand. Nothing is cached here, so each get() goes back through the
 * module and ViewModelProviders.
 */
public final class GiveReviewProductViewModelProvider implements DependencyFactory {
    private GiveReviewProductModule module;

    private DependencyProvider<GiveReviewProductActivity> activityProvider;

    private DependencyProvider<GiveReviewProductViewModel.ProductViewModelFactory> factoryProvider;

    @Override
    public Object provide() {
        return get();
    }

    public GiveReviewProductContract get() {
        return provideInstance(module, activityProvider, factoryProvider);
    }

    public static GiveReviewProductContract provideInstance(
            GiveReviewProductModule module,
            DependencyProvider<GiveReviewProductActivity> activityProvider,
            DependencyProvider<GiveReviewProductViewModel.ProductViewModelFactory> factoryProvider) {
        // Both providers are resolved on every call, not once at construction.
        return proxyProvideViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static GiveReviewProductContract proxyProvideViewModel(
            GiveReviewProductModule module,
            GiveReviewProductActivity activity,
            GiveReviewProductViewModel.ProductViewModelFactory factory) {
        // A null from the module fails here with this message instead of reaching the caller.
        return ProvisionChecks.requireProvided(
                module.provideViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
