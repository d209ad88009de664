/*
 * get() forwards to getSearchHistoryCache(), then to the static provideSearchHistoryCache and
 * proxyProvideSearchHistoryCache. The last one asks the module for the cache and throws with the
 * given message if the module returns null.
 */
package unnamed;


import dagger.internal.Preconditions;
/**
 * Factory that holds only the module and takes no preferences. Each get() or getSearchHistoryCache()
 * call yields a new SearchHistoryRealm.
 */
public final class SearchHistoryCacheFactory implements dagger.internal.Factory {
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getSearchHistoryCache();
    }

    public SearchHistoryCache getSearchHistoryCache() {
        return SearchHistoryCacheFactory.provideSearchHistoryCache(this.module);
    }

    public static SearchHistoryCache provideSearchHistoryCache(CacheModule module) {
        return SearchHistoryCacheFactory.proxyProvideSearchHistoryCache(module);
    }

    public static SearchHistoryCacheFactory create(CacheModule cacheModule) {
        return new SearchHistoryCacheFactory(cacheModule);
    }

    /**
     * Static, so a caller with only a CacheModule can get a SearchHistoryCache without building
     * this factory.
     */
    public static SearchHistoryCache proxyProvideSearchHistoryCache(CacheModule cacheModule) {
        return Preconditions.checkNotNull(cacheModule.provideSearchHistoryCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchHistoryCacheFactory(CacheModule cacheModule) {
        this.module = cacheModule;
    }
}
