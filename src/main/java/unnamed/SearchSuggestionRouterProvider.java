/*
 * Dagger factory for SearchSuggestionRouter: get, getRouter and routerFrom all end in
 * provideRouter, which asks the module for a router and makes Preconditions.checkNotNull throw
 * with the given message if it returns null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class SearchSuggestionRouterProvider implements Factory {
  private SearchSuggestionModule module;

  public SearchSuggestionRouterProvider(SearchSuggestionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return this.getRouter();
  }

  public SearchSuggestionRouter getRouter() {
    return routerFrom(this.module);
  }

  public static final SearchSuggestionRouter routerFrom(SearchSuggestionModule module) {
    return provideRouter(module);
  }

  public static final SearchSuggestionRouter provideRouter(SearchSuggestionModule instance) {
    // The module builds a new router on each call, so every get yields a separate instance.
    return Preconditions.checkNotNull(instance.createRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
