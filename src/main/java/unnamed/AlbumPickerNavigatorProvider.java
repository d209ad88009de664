/*
 * Dagger factory for the album picker navigator. get goes through the module's provideNavigator on
 * every call, so each request yields a new instance. A null return becomes a NullPointerException
 * carrying the fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumPickerNavigatorProvider implements Factory {
   private AlbumPickerModule module;

   public AlbumPickerNavigatorProvider(AlbumPickerModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      return this.provideNavigator();
   }

   public AlbumPickerNavigator provideNavigator() {
      return proxyProvideNavigator(this.module);
   }

   public static AlbumPickerNavigator proxyProvideNavigator(AlbumPickerModule module) {
      return provideNavigatorChecked(module);
   }

   public static AlbumPickerNavigator provideNavigatorChecked(AlbumPickerModule instance) {
      return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
