/*
 * Assigns a provided AlbumDetailNavigator directly into the activity's wireframe2 field for
 * injection.
 */
package unnamed;

import com.lordarix.mmandroid.album.detail.AlbumDetailActivity;

public final class AlbumDetailActivityInjector {
  public static void injectNavigator(AlbumDetailActivity target, AlbumDetailNavigator navigator) {
    target.wireframe2 = navigator;
  }
}
