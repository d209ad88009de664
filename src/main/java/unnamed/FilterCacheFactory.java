/*
 * get() forwards to getFilterCache(), then to the static provideFilterCache and
 * proxyProvideFilterCache. The last one asks the module for the cache and throws with the given
 * message if it gets null.
 */
package unnamed;


import dagger.internal.Preconditions;
/**
 * Factory that holds only the module and takes no preferences. Each get() or getFilterCache() call
 * yields a new FilterRealmHelper.
 */
public final class FilterCacheFactory implements dagger.internal.Factory {
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getFilterCache();
    }

    public FilterCache getFilterCache() {
        return FilterCacheFactory.provideFilterCache(this.module);
    }

    public static FilterCache provideFilterCache(CacheModule module) {
        return FilterCacheFactory.proxyProvideFilterCache(module);
    }

    public static FilterCacheFactory create(CacheModule cacheModule) {
        return new FilterCacheFactory(cacheModule);
    }

    /**
     * Static and instance-free, so a caller with only a CacheModule can get a FilterCache this
     * way.
     */
    public static FilterCache proxyProvideFilterCache(CacheModule cacheModule) {
        return Preconditions.checkNotNull(cacheModule.provideFilterCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FilterCacheFactory(CacheModule cacheModule) {
        this.module = cacheModule;
    }
}
