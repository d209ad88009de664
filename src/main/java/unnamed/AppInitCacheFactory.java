package unnamed;


import dagger.internal.Preconditions;
/**
 * Factory that holds only the module. Every get() or getAppInitCache() call asks the module again,
 * giving a new AppInitRealm each time.
 */
public final class AppInitCacheFactory implements dagger.internal.Factory {
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getAppInitCache();
    }

    public AppInitCache getAppInitCache() {
        return AppInitCacheFactory.provideAppInitCache(this.module);
    }

    public static AppInitCache provideAppInitCache(CacheModule module) {
        return AppInitCacheFactory.proxyProvideAppInitCache(module);
    }

    public static AppInitCacheFactory create(CacheModule cacheModule) {
        return new AppInitCacheFactory(cacheModule);
    }

    public static AppInitCache proxyProvideAppInitCache(CacheModule cacheModule) {
        return Preconditions.checkNotNull(cacheModule.provideAppInitCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppInitCacheFactory(CacheModule cacheModule) {
        this.module = cacheModule;
    }
}
