/*
 * Holds suggestion and popular-keyword string lists as given, without null checks or copies;
 * lacking equals and hashCode, instances compare by identity.
 */
package unnamed;

import java.util.List;

public final class SearchHints {
  private final List<String> suggestions;
  private final List<String> popularKeywords;

  public SearchHints(List<String> suggestions, List<String> popularKeywords) {
    this.suggestions = suggestions;
    this.popularKeywords = popularKeywords;
  }

  public final List<String> getSuggestions() {
    return suggestions;
  }

  public final List<String> getPopularKeywords() {
    return popularKeywords;
  }
}
