/*
 * Dagger factory for SearchRouter: get, getRouter and routerFrom all end in provideRouter, which
 * asks the module for a router and makes Preconditions.checkNotNull throw with the given message
 * if it returns null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class SearchRouterProvider implements Factory {
   private SearchResultFragmentModule module;

   public SearchRouterProvider(SearchResultFragmentModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      return this.getRouter();
   }

   public SearchRouter getRouter() {
      return routerFrom(this.module);
   }

   public static final SearchRouter routerFrom(SearchResultFragmentModule module) {
      return provideRouter(module);
   }

   public static final SearchRouter provideRouter(SearchResultFragmentModule instance) {
      // The module builds a new router on each call, so every get yields a separate instance.
      return Preconditions.checkNotNull(instance.createRouter(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
