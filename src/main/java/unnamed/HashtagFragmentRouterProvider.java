/*
 * Produces a HashtagFragmentRouter on each get through the module's provideRouter. The static
 * helpers give the same path without an instance, and each call returns a new router.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class HashtagFragmentRouterProvider implements Factory {
    private HashtagFragmentModule module;

    public HashtagFragmentRouterProvider(HashtagFragmentModule module) {
        this.module = module;
    }

    public HashtagFragmentRouter get() {
        return provideInstance(module);
    }

    public static HashtagFragmentRouter provideInstance(HashtagFragmentModule module) {
        return proxyProvideRouter(module);
    }

    public static HashtagFragmentRouter proxyProvideRouter(HashtagFragmentModule module) {
        // Throws NullPointerException with this message if provideRouter returns null.
        return Preconditions.checkNotNull(
                module.provideRouter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
