/*
 * Factory for the lovelist selector view model holder. Each get reads the activity and view model
 * factory from their providers, hands them to LovelistSelectorModule and rejects a null result
 * with NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity;
import com.lordarix.mmandroid.lovelistselector.LovelistSelectorViewModel;

public final class LovelistSelectorModule_ProvideViewModelFactory implements Factory<LovelistSelectorViewModelHolder> {
  private LovelistSelectorModule module;
  /**
   * Kept as providers so each get sees the current activity and factory instead of values fixed at
   * construction.
   */
  private Provider<LovelistSelectorActivity> activityProvider;
  private Provider<LovelistSelectorViewModel.ViewModelFactory> factoryProvider;

  public LovelistSelectorModule_ProvideViewModelFactory(
      LovelistSelectorModule module,
      Provider<LovelistSelectorActivity> activityProvider,
      Provider<LovelistSelectorViewModel.ViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LovelistSelectorViewModelHolder get() {
    return provideInstance(module, activityProvider, factoryProvider);
  }

  public static LovelistSelectorViewModelHolder provideInstance(
      LovelistSelectorModule module,
      Provider<LovelistSelectorActivity> activityProvider,
      Provider<LovelistSelectorViewModel.ViewModelFactory> factoryProvider) {
    // The activity is read before the factory, matching the module method's parameter order.
    return proxyProvideLovelistSelectorViewModel(
        module, activityProvider.get(), factoryProvider.get());
  }

  public static LovelistSelectorViewModelHolder proxyProvideLovelistSelectorViewModel(
      LovelistSelectorModule module,
      LovelistSelectorActivity activity,
      LovelistSelectorViewModel.ViewModelFactory factory) {
    // A non-null view model from the module is returned unchanged.
    return Preconditions.checkNotNull(
        module.provideLovelistSelectorViewModel(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
