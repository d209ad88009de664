/*
 * Dagger factory for the floor view model. Each get resolves the activity and factory providers
 * and passes them to FloorFragmentModule.provideFloorViewModel. Preconditions.checkNotNull turns a
 * null result into a NullPointerException carrying the given message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.floor.FloorFragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;

public final class FloorFragmentModule_ProvideFloorViewModelFactory implements Factory {
  private FloorFragmentModule module;
  private Provider<HomeActivity> activityProvider;
  private Provider<FloorFragmentViewModel.Factory> factoryProvider;

  public FloorFragmentModule_ProvideFloorViewModelFactory(FloorFragmentModule module,
      Provider<HomeActivity> activityProvider,
      Provider<FloorFragmentViewModel.Factory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  public FloorContract provideFloorViewModel() {
    return createFloorViewModel(module, activityProvider, factoryProvider);
  }

  public static FloorContract createFloorViewModel(FloorFragmentModule _module, Provider<HomeActivity> activityProvider, Provider<FloorFragmentViewModel.Factory> factoryProvider) {
    // Both providers are asked for their values on every call; nothing is cached in this factory,
    // so any reuse comes from the providers or from the ViewModel store.
    return provideFloorViewModelProxy(_module, activityProvider.get(), factoryProvider.get());
  }

  public static FloorContract provideFloorViewModelProxy(FloorFragmentModule instance, HomeActivity activity, FloorFragmentViewModel.Factory factory) {
    // A null from the module fails here, at injection time, instead of later in the fragment.
    return Preconditions.checkNotNull(instance.provideFloorViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideFloorViewModel();
  }
}
