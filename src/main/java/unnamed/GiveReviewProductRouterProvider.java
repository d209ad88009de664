/*
 * Produces a GiveReviewProductNavigator on each get by calling the module's provideRouter. The
 * work runs through two static helpers that can also be called without an instance, and each call
 * yields a new navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class GiveReviewProductRouterProvider implements Factory {
    private GiveReviewProductModule module;

    public GiveReviewProductRouterProvider(GiveReviewProductModule module) {
        this.module = module;
    }

    public GiveReviewProductNavigator get() {
        return provideInstance(module);
    }

    public static GiveReviewProductNavigator provideInstance(
            GiveReviewProductModule module) {
        return proxyProvideRouter(module);
    }

    public static GiveReviewProductNavigator proxyProvideRouter(
            GiveReviewProductModule module) {
        // Throws NullPointerException with this message if provideRouter ever returns null.
        return Preconditions.checkNotNull(
                module.provideRouter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
