/*
 * Static member injector writing the suggestion router into SearchFragment's wireframeSuggestion
 * field.
 */
package unnamed;

public final class SearchSuggestionInjector {
  public static final void setRouter(SearchFragment fragment, SearchSuggestionRouter router) {
    fragment.wireframeSuggestion = router;
  }
}
