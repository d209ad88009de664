/*
 * Produces a HashtagNavigator on each get via the module's provideRouter. It routes through two
 * static helpers callable without an instance, and a new navigator comes back every time.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class HashtagContentRouterProvider implements Factory {
    private HashtagContentModule module;

    public HashtagContentRouterProvider(HashtagContentModule module) {
        this.module = module;
    }

    public HashtagNavigator get() {
        return provideInstance(module);
    }

    public static HashtagNavigator provideInstance(
            HashtagContentModule module) {
        return proxyProvideRouter(module);
    }

    public static HashtagNavigator proxyProvideRouter(
            HashtagContentModule module) {
        // Throws NullPointerException with this message if provideRouter returns null.
        return Preconditions.checkNotNull(
                module.provideRouter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
