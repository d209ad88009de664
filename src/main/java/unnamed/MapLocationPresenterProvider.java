/*
 * Dagger factory for MapLocationPresenter. get() resolves the activity and the view model factory
 * from their providers on each call and hands them to MapLocationModule.provideViewModel. The
 * static overloads let callers go through the same path with either providers or already-resolved
 * objects.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.addresslist.maplocation.MapLocationActivity;
import com.lordarix.mmandroid.addresslist.maplocation.MapLocationViewModel;

public final class MapLocationPresenterProvider implements Factory<MapLocationPresenter> {

    private MapLocationModule module;
    private Provider<MapLocationActivity> activityProvider;
    private Provider<MapLocationViewModel.ViewModelFactory> factoryProvider;

    public MapLocationPresenterProvider(MapLocationModule module, Provider<MapLocationActivity> activityProvider, Provider<MapLocationViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public MapLocationPresenter get() {
        return provideMapLocationPresenter(module, activityProvider, factoryProvider);
    }

    public static MapLocationPresenter provideMapLocationPresenter(MapLocationModule module, Provider<MapLocationActivity> activityProvider, Provider<MapLocationViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are queried on every call, so no activity or factory is cached between
        // calls.
        return provideMapLocationPresenter(module, activityProvider.get(), factoryProvider.get());
    }

    public static MapLocationPresenter provideMapLocationPresenter(MapLocationModule module, MapLocationActivity activity, MapLocationViewModel.ViewModelFactory factory) {
        // A null from the module throws NullPointerException with this message instead of being
        // passed on.
        return Preconditions.checkNotNull(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
