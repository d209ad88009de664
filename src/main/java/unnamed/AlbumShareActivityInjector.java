/*
 * Stores the injected navigator in AlbumShareActivity's wireframe field, with no null check.
 */
package unnamed;

import com.lordarix.mmandroid.albumshare.AlbumShareActivity;

public final class AlbumShareActivityInjector {
   public static void injectNavigator(AlbumShareActivity instance, AlbumShareNavigator2 value) {
      instance.wireframe = value;
   }
}
