/*
 * Produces the product review contract on each get. It resolves the activity and the view model
 * factory from their providers and passes both to the module's provideViewModel. The static
 * provideInstance and proxyProvideViewModel split the work so the same path serves callers holding
 * providers and callers holding ready values; get only adds the stored fields.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductActivity;
import com.lordarix.mmandroid.givereview.givereviewproduct.GiveReviewProductViewModel;

public final class GiveReviewProductViewModelProvider implements Factory {
    private GiveReviewProductModule module;

    /**
     * Resolved anew on every get, so the activity current at that moment is the one used.
     */
    private Provider<GiveReviewProductActivity> activityProvider;

    private Provider<GiveReviewProductViewModel.ProductViewModelFactory> factoryProvider;

    public GiveReviewProductViewModelProvider(
            GiveReviewProductModule module,
            Provider<GiveReviewProductActivity> activityProvider,
            Provider<GiveReviewProductViewModel.ProductViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    public GiveReviewProductContract get() {
        return provideInstance(module, activityProvider, factoryProvider);
    }

    public static GiveReviewProductContract provideInstance(
            GiveReviewProductModule module,
            Provider<GiveReviewProductActivity> activityProvider,
            Provider<GiveReviewProductViewModel.ProductViewModelFactory> factoryProvider) {
        // The providers are resolved activity first, then factory, at call time rather than at
        // construction.
        return proxyProvideViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static GiveReviewProductContract proxyProvideViewModel(
            GiveReviewProductModule module,
            GiveReviewProductActivity activity,
            GiveReviewProductViewModel.ProductViewModelFactory factory) {
        // Because the module goes through ViewModelProviders, calls for the same activity yield
        // the same view model. A null from the module throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.provideViewModel(activity, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
