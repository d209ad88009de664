/*
 * Dagger factory for the album share fragment's navigator. get calls the module's provideNavigator
 * every time, so each request yields a new instance. A null return becomes a NullPointerException
 * with the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumShareFragmentNavigatorProvider implements Factory {
   private AlbumShareFragmentModule module;

   public AlbumShareFragmentNavigatorProvider(AlbumShareFragmentModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideNavigator();
   }

   public AlbumShareFragmentNavigator provideNavigator() {
      return proxyProvideNavigator(this.module);
   }

   public static AlbumShareFragmentNavigator proxyProvideNavigator(AlbumShareFragmentModule module) {
      return provideNavigatorChecked(module);
   }

   public static AlbumShareFragmentNavigator provideNavigatorChecked(AlbumShareFragmentModule instance) {
      return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
