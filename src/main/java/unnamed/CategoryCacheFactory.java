/*
 * get() hands off to getCategoryCache(), then to the static provideCategoryCache and
 * proxyProvideCategoryCache. The last one asks the module for the cache and throws with the given
 * message on a null answer.
 */
package unnamed;


import dagger.internal.Preconditions;
/**
 * Factory that holds only the module and takes no preferences. Each get() or getCategoryCache() call
 * yields a new CategoryRealmHelper.
 */
public final class CategoryCacheFactory implements dagger.internal.Factory {
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getCategoryCache();
    }

    public CategoryCache getCategoryCache() {
        return CategoryCacheFactory.provideCategoryCache(this.module);
    }

    public static CategoryCache provideCategoryCache(CacheModule module) {
        return CategoryCacheFactory.proxyProvideCategoryCache(module);
    }

    /**
     * Equivalent to the constructor; each call makes a new factory around the given module.
     */
    public static CategoryCacheFactory create(CacheModule cacheModule) {
        return new CategoryCacheFactory(cacheModule);
    }

    public static CategoryCache proxyProvideCategoryCache(CacheModule cacheModule) {
        return Preconditions.checkNotNull(cacheModule.provideCategoryCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CategoryCacheFactory(CacheModule cacheModule) {
        this.module = cacheModule;
    }
}
