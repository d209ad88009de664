/*
 * Supplies an AutoSyncCache, which CacheModule builds as ForeverBannerPreferences around the
 * SharedPreferences read from the provider. get() goes through getForeverBannerCache() and the
 * static provideForeverBannerCache, which resolves the provider on each call. It ends in
 * proxyProvideForeverBannerCache, which asks the module and throws if it returns null. This is
 * separate from ForeverBannerRealmFactory, which yields a Realm-backed ForeverBannerCache.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

public final class ForeverBannerCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getForeverBannerCache();
    }

    public AutoSyncCache getForeverBannerCache() {
        return ForeverBannerCacheFactory.provideForeverBannerCache(this.module, this.preferencesProvider);
    }

    public static AutoSyncCache provideForeverBannerCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return ForeverBannerCacheFactory.proxyProvideForeverBannerCache(module, preferencesProvider.get());
    }

    public static ForeverBannerCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new ForeverBannerCacheFactory(cacheModule, provider);
    }

    /**
     * Callable with preferences already in hand, skipping the provider.
     */
    public static AutoSyncCache proxyProvideForeverBannerCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideForeverBannerCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ForeverBannerCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
