/*
 * Produces a GiveReviewStoreNavigator on each get through the module's provideRouter. The static
 * helpers let callers reach the same path without an instance, and each call yields a new
 * navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class GiveReviewStoreRouterProvider implements Factory {
    private GiveReviewStoreModule module;

    public GiveReviewStoreRouterProvider(GiveReviewStoreModule module) {
        this.module = module;
    }

    public GiveReviewStoreNavigator get() {
        return provideInstance(module);
    }

    public static GiveReviewStoreNavigator provideInstance(
            GiveReviewStoreModule module) {
        return proxyProvideRouter(module);
    }

    public static GiveReviewStoreNavigator proxyProvideRouter(
            GiveReviewStoreModule module) {
        // Throws NullPointerException with this message if provideRouter returns null.
        return Preconditions.checkNotNull(
                module.provideRouter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
