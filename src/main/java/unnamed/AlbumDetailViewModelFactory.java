/*
 * Dagger factory for the album detail view model: on each get it resolves the activity and the
 * view model factory from their providers and asks AlbumDetailModule to build or look up the view
 * model.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.album.detail.AlbumDetailActivity;
import com.lordarix.mmandroid.album.detail.AlbumDetailViewModel;

public final class AlbumDetailViewModelFactory implements Factory {
  private AlbumDetailModule module;

  private Provider<AlbumDetailActivity> activityProvider;

  private Provider<AlbumDetailViewModel.ViewModelFactory> factoryProvider;

  public AlbumDetailViewModelFactory(AlbumDetailModule module,
      Provider<AlbumDetailActivity> activityProvider,
      Provider<AlbumDetailViewModel.ViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override public Object get() {
    return createViewModel();
  }

  public AlbumDetailView createViewModel() {
    return proxyCreateViewModel(module, activityProvider, factoryProvider);
  }

  public static AlbumDetailView proxyCreateViewModel(AlbumDetailModule instance,
      Provider<AlbumDetailActivity> activityProvider,
      Provider<AlbumDetailViewModel.ViewModelFactory> factoryProvider) {
    // Both providers are queried on every call, so nothing is looked up when this factory is
    // constructed.
    return provideViewModel(instance, activityProvider.get(), factoryProvider.get());
  }

  public static AlbumDetailView provideViewModel(AlbumDetailModule instance,
      AlbumDetailActivity activity, AlbumDetailViewModel.ViewModelFactory factory) {
    // A null result from the module raises NullPointerException with this message instead of
    // reaching the injection target.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
