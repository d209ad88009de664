package unnamed;

import android.content.SharedPreferences;

/**
 * Factory for DimensionListener, which the module builds as HashtagCampaignPreferences. The
 * preferences provider is read on every request, so each b() wraps a fresh instance.
 */
public final class PromoCacheFactory implements ifa {
    private final isv<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object b() {
        return this.getPromoCache();
    }

    public DimensionListener getPromoCache() {
        return PromoCacheFactory.providePromoCache(this.module, this.preferencesProvider);
    }

    public static DimensionListener providePromoCache(CacheModule module, isv<SharedPreferences> preferencesProvider) {
        return PromoCacheFactory.proxyProvidePromoCache(module, preferencesProvider.b());
    }

    public static PromoCacheFactory create(CacheModule cacheModule, isv<SharedPreferences> provider) {
        PromoCacheFactory promoCacheFactory = new PromoCacheFactory(cacheModule, provider);
        return promoCacheFactory;
    }

    public static DimensionListener proxyProvidePromoCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return ife.a(cacheModule.providePromoCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PromoCacheFactory(CacheModule cacheModule, isv<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
