/*
 * Dagger factory for the album list view model: on each get it takes the fragment and the
 * AlbumViewModel factory from their providers and has AlbumFragmentModule.provideViewModel return
 * the AlbumListView.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.album.AlbumViewModel;

public final class AlbumListViewModelFactory implements Factory {
  private AlbumFragmentModule module;

  private Provider<AlbumFragment> fragmentProvider;

  private Provider<AlbumViewModel.Factory> viewModelProvider;

  public AlbumListViewModelFactory(AlbumFragmentModule module,
      Provider<AlbumFragment> fragmentProvider,
      Provider<AlbumViewModel.Factory> viewModelProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override public Object get() {
    return createView();
  }

  public AlbumListView createView() {
    return proxyCreateView(module, fragmentProvider, viewModelProvider);
  }

  public static AlbumListView proxyCreateView(AlbumFragmentModule instance,
      Provider<AlbumFragment> fragmentProvider, Provider<AlbumViewModel.Factory> factoryProvider) {
    // Providers are resolved at call time, not at construction, so nothing is looked up until get
    // is called.
    return provideView(instance, fragmentProvider.get(), factoryProvider.get());
  }

  public static AlbumListView provideView(AlbumFragmentModule instance, AlbumFragment fragment,
      AlbumViewModel.Factory factory) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
