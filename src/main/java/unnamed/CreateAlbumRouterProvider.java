/*
 * Dagger factory for CreateAlbumRouter. get() goes through the static helpers to
 * module.provideRouter() and fails with the Preconditions message if that returns null, so each
 * call yields whatever router the module builds then.
 */
package unnamed;


import dagger.internal.Preconditions;
public final class CreateAlbumRouterProvider implements dagger.internal.Factory {
   private CreateAlbumModule module;

   public CreateAlbumRouterProvider(CreateAlbumModule module) {
      this.module = module;
   }

   public CreateAlbumRouter provideRouterInstance() {
      return provideRouterWith(this.module);
   }

   @Override
   public Object get() {
      return this.provideRouterInstance();
   }

   public static CreateAlbumRouter provideRouterChecked(CreateAlbumModule module) {
      return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static CreateAlbumRouter provideRouterWith(CreateAlbumModule module) {
      return provideRouterChecked(module);
   }
}
