/*
 * Static member injector that writes the search router into the fragment's wireframe field.
 */
package unnamed;

public final class SearchResultFragmentInjector {
  public static final void setRouter (SearchResultFragment fragment, SearchRouter wireframe) {
    fragment.wireframe = wireframe;
  }
}
