package unnamed;

import android.content.SharedPreferences;

/**
 * Factory for AutoSyncCache, built as ForeverBannerPreferences. It is separate from
 * ForeverBannerRealmFactory, which yields ForeverBannerCache. The preferences provider is read on
 * each request.
 */
public final class ForeverBannerCacheFactory implements ifa {
    private final isv<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object b() {
        return this.getForeverBannerCache();
    }

    public AutoSyncCache getForeverBannerCache() {
        return ForeverBannerCacheFactory.provideForeverBannerCache(this.module, this.preferencesProvider);
    }

    public static AutoSyncCache provideForeverBannerCache(CacheModule module, isv<SharedPreferences> preferencesProvider) {
        return ForeverBannerCacheFactory.proxyProvideForeverBannerCache(module, preferencesProvider.b());
    }

    public static ForeverBannerCacheFactory create(CacheModule cacheModule, isv<SharedPreferences> provider) {
        ForeverBannerCacheFactory foreverBannerCacheFactory = new ForeverBannerCacheFactory(cacheModule, provider);
        return foreverBannerCacheFactory;
    }

    public static AutoSyncCache proxyProvideForeverBannerCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return ife.a(cacheModule.provideForeverBannerCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ForeverBannerCacheFactory(CacheModule cacheModule, isv<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
