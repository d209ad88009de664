/*
 * Factory for the product comment view model. Each get() pulls the activity and then the
 * ViewModelFactory from their Providers and hands both to ProductCommentModule.provideViewModel;
 * Preconditions.checkNotNull then throws a NullPointerException with its message if the module
 * returned null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.productcomment.ProductCommentActivity;
import com.lordarix.mmandroid.productcomment.ProductCommentViewModel;

public final class ProductCommentViewModelFactory implements Factory {
    private ProductCommentModule module;
    private Provider<ProductCommentActivity> activityProvider;
    private Provider<ProductCommentViewModel.ViewModelFactory> factoryProvider;

    public ProductCommentViewModelFactory(ProductCommentModule module, Provider<ProductCommentActivity> activityProvider, Provider<ProductCommentViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return this.getViewModel();
    }

    public ProductCommentContract getViewModel() {
        return provideInstance(this.module, this.activityProvider, this.factoryProvider);
    }
    public static ProductCommentContract provideInstance(ProductCommentModule instance, Provider<ProductCommentActivity> activityProvider, Provider<ProductCommentViewModel.ViewModelFactory> factoryProvider) {
        // Both Providers are queried on each call rather than at construction, so a later get()
        // sees whatever activity and factory they supply then. ViewModelProviders still returns
        // the stored view model for an activity it has already seen.
        return provideViewModel(instance, activityProvider.get(), factoryProvider.get());
    }

    public static ProductCommentContract provideViewModel(ProductCommentModule instance, ProductCommentActivity activity, ProductCommentViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
