package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.album.selector.AlbumSelectorActivity;
import com.lordarix.mmandroid.album.selector.AlbumSelectorViewModel;

/**
 * Provides the album selector view model to dependency injection. The activity and the view model
 * factory are taken from their providers on each request, not at construction, and then passed
 * through AlbumSelectorModule.provideViewModel with a null check on the result.
 */
public final class AlbumSelectorViewModelFactory implements Factory {
    private AlbumSelectorModule module;
    /**
     * Read only inside get, so the activity is resolved when the view model is requested, not when
     * this factory is built.
     */
    private Provider<AlbumSelectorActivity> activityProvider;
    private Provider<AlbumSelectorViewModel.SelectorViewModelFactory> factoryProvider;

    public AlbumSelectorViewModelFactory(AlbumSelectorModule module, Provider<AlbumSelectorActivity> activityProvider, Provider<AlbumSelectorViewModel.SelectorViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        // Each call resolves the providers again, but the module returns the instance that
        // ViewModelProviders has stored for that activity, so repeated calls give the same view
        // model.
        return getViewModel();
    }

    public AlbumSelectorViewModelContract getViewModel() {
        return provideFromProviders(module, activityProvider, factoryProvider);
    }

    public static AlbumSelectorViewModelContract provideFromProviders(AlbumSelectorModule module, Provider<AlbumSelectorActivity> activityProvider, Provider<AlbumSelectorViewModel.SelectorViewModelFactory> factoryProvider) {
        // The activity is fetched before the factory, and both are passed straight to the checked
        // call.
        return provideViewModelChecked(module, activityProvider.get(), factoryProvider.get());
    }

    public static AlbumSelectorViewModelContract provideViewModelChecked(AlbumSelectorModule instance, AlbumSelectorActivity activity, AlbumSelectorViewModel.SelectorViewModelFactory factory) {
        // Throws a NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
