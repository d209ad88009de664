/*
 * get() runs through getPromoCache() and the static providePromoCache, which resolves the
 * provider, to proxyProvidePromoCache. There the module checks the preferences for null and builds
 * the object, and a null result throws with the given message. The static methods serve callers
 * without a factory instance.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for DimensionListener, which the module builds as HashtagCampaignPreferences. The
 * preferences provider is read on every request, so each get() wraps a fresh instance.
 */
public final class PromoCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getPromoCache();
    }

    public DimensionListener getPromoCache() {
        return PromoCacheFactory.providePromoCache(this.module, this.preferencesProvider);
    }

    public static DimensionListener providePromoCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return PromoCacheFactory.proxyProvidePromoCache(module, preferencesProvider.get());
    }

    public static PromoCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new PromoCacheFactory(cacheModule, provider);
    }

    /**
     * Takes preferences already read, so the caller chooses which SharedPreferences back the
     * object.
     */
    public static DimensionListener proxyProvidePromoCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.providePromoCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stored unchecked; a null module or provider fails on the first get().
     */
    public PromoCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
