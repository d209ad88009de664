package unnamed;

import com.lordarix.mmandroid.givereview.GiveReviewActivity;
import com.lordarix.mmandroid.givereview.GiveReviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the give-review view model. Each get() reads the activity and the view model
 * factory from their providers and passes them to GiveReviewModule, which resolves the model
 * through ViewModelProviders and casts it to GiveReviewView.
 */
public final class GiveReviewViewFactory implements Factory<GiveReviewView> {
    private GiveReviewModule module;
    private Provider<GiveReviewActivity> activityProvider;
    private Provider<GiveReviewViewModel.GiveReviewViewModelFactory> factoryProvider;

  public GiveReviewViewFactory(GiveReviewModule module,
      Provider<GiveReviewActivity> activityProvider,
      Provider<GiveReviewViewModel.GiveReviewViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GiveReviewView get() {
    return provideInstance(this.module, this.activityProvider, this.factoryProvider);
  }

  public static GiveReviewView provideInstance(GiveReviewModule instance, Provider<GiveReviewActivity> activityProvider, Provider<GiveReviewViewModel.GiveReviewViewModelFactory> factoryProvider) {
    // Both providers are queried on every call; this factory keeps no instance of its own.
    return proxyProvideViewModel(instance, activityProvider.get(), factoryProvider.get());
  }

  public static GiveReviewView proxyProvideViewModel(GiveReviewModule instance, GiveReviewActivity activity, GiveReviewViewModel.GiveReviewViewModelFactory factory) {
    GiveReviewView viewModel = instance.provideGiveReviewViewModel(activity, factory);
     // Throws NullPointerException with this message if the module returns null.
     Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

}
