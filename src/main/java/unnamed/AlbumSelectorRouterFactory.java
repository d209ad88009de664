/*
 * Provides the album selector router to dependency injection through
 * AlbumSelectorModule.provideRouter. Every path leads to one checked call, which rejects a null
 * router with a fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class AlbumSelectorRouterFactory implements Factory {
    private AlbumSelectorModule module;

    public AlbumSelectorRouterFactory(AlbumSelectorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call goes back to the module, which builds a new AlbumSelectorRouter each time.
        return getRouter();
    }

    public AlbumSelectorRouter getRouter() {
        return proxyProvideRouter(module);
    }

    public static AlbumSelectorRouter proxyProvideRouter(AlbumSelectorModule instance) {
        return provideRouterChecked(instance);
    }

    public static AlbumSelectorRouter provideRouterChecked(AlbumSelectorModule instance) {
        // Throws a NullPointerException with the given message if the module returns null;
        // otherwise returns the router.
        return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
