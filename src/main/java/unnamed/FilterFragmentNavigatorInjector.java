/*
 * Writes the given FilterNavigator into the fragment's wireframe field, unchecked.
 */
package unnamed;

public final class FilterFragmentNavigatorInjector {
  public static void setNavigator(SearchFilterFragment instance, FilterNavigator navigator) {
    instance.wireframe = navigator;
  }
}
