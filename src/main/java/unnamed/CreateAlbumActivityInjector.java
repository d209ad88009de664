/*
 * Sets a CreateAlbumActivity's wireframe field to the given router, without any null check.
 */
package unnamed;

import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;

public final class CreateAlbumActivityInjector {
   public static void injectRouter(CreateAlbumActivity instance, CreateAlbumRouter router) {
      instance.wireframe = router;
   }
}
