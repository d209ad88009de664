/*
 * Dagger factory for the album share activity's navigator. get calls the module's provideNavigator
 * each time, so every request yields a new instance. A null return becomes a NullPointerException
 * with the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumShareNavigatorProvider implements Factory {
   private AlbumShareActivityModule module;

   public AlbumShareNavigatorProvider(AlbumShareActivityModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideNavigator();
   }

   public AlbumShareNavigator2 provideNavigator() {
      return proxyProvideNavigator(this.module);
   }

   public static AlbumShareNavigator2 proxyProvideNavigator(AlbumShareActivityModule module) {
      return provideNavigatorChecked(module);
   }

   public static AlbumShareNavigator2 provideNavigatorChecked(AlbumShareActivityModule instance) {
      return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
