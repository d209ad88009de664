/*
 * Stores the injected navigator in AlbumShareFragment's wireframe field.
 */
package unnamed;

public final class AlbumShareFragmentInjector {
   public static void injectNavigator(AlbumShareFragment instance, AlbumShareFragmentNavigator value) {
      instance.wireframe = value;
   }
}
