/*
 * Dagger factory that obtains an AlbumDetailNavigator from AlbumDetailModule on each get call,
 * passing through createNavigator and the static helpers.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumDetailNavigatorFactory implements Factory {
  private AlbumDetailModule module;

  public AlbumDetailNavigatorFactory(AlbumDetailModule module) {
    this.module = module;
  }

  @Override public Object get() {
    return createNavigator();
  }

  public AlbumDetailNavigator createNavigator() {
    return proxyCreateNavigator(module);
  }

  public static AlbumDetailNavigator proxyCreateNavigator(AlbumDetailModule instance) {
    return provideNavigator(instance);
  }

  public static AlbumDetailNavigator provideNavigator(AlbumDetailModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module ever
    // returns null.
    return Preconditions.checkNotNull(instance.createNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
