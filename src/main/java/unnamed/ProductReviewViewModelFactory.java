/*
 * Dagger factory for the product review view model. get, getViewModel and provideViewModel resolve
 * the activity and the view-model factory from their providers, then pass both to the module
 * through provideViewModelChecked, which refuses a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.productreview.ProductReviewActivity;
import com.lordarix.mmandroid.productreview.ProductReviewViewModel;

public final class ProductReviewViewModelFactory implements Factory {
  private ProductReviewModule module;

  private Provider<ProductReviewActivity> activityProvider;

  private Provider<ProductReviewViewModel.ViewModelFactory> factoryProvider;

  /**
   * Stores providers instead of values, so the activity and factory are looked up at each request,
   * not at construction.
   */
  public ProductReviewViewModelFactory(ProductReviewModule module,
      Provider<ProductReviewActivity> activityProvider,
      Provider<ProductReviewViewModel.ViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    return getViewModel();
  }

  /**
   * Nothing is cached here. Repeated calls go back to the module, which returns the
   * activity-scoped view model.
   */
  public ProductReviewContract getViewModel() {
    return provideViewModel(module, activityProvider, factoryProvider);
  }

  /**
   * Calls both providers' get before building, so a provider that fails stops the request before
   * the module is reached.
   */
  public static ProductReviewContract provideViewModel(ProductReviewModule module,
      Provider<ProductReviewActivity> activityProvider,
      Provider<ProductReviewViewModel.ViewModelFactory> factoryProvider) {
    return provideViewModelChecked(module, activityProvider.get(), factoryProvider.get());
  }

  public static ProductReviewContract provideViewModelChecked(ProductReviewModule module,
      ProductReviewActivity activity, ProductReviewViewModel.ViewModelFactory factory) {
    // A null view model from the module fails here with the quoted message.
    return Preconditions.checkNotNull( module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
