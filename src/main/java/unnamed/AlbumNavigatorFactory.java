/*
 * Dagger factory that obtains the album list's AlbumShareNavigator from
 * AlbumFragmentModule.provideWireframe on each get.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumNavigatorFactory implements Factory {
  private AlbumFragmentModule module;

  public AlbumNavigatorFactory(AlbumFragmentModule module) {
    this.module = module;
  }

  @Override public Object get() {
    return createNavigator();
  }

  public AlbumShareNavigator createNavigator() {
    return proxyCreateNavigator(module);
  }

  public static AlbumShareNavigator proxyCreateNavigator(AlbumFragmentModule instance) {
    return provideNavigator(instance);
  }

  public static AlbumShareNavigator provideNavigator(AlbumFragmentModule instance) {
    // checkNotNull turns a null from provideWireframe into a NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(instance.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
