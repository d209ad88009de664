/*
 * get() runs through getRecentCache() and the static provideRecentCache, which resolves the
 * provider, to proxyProvideRecentCache. There the module null-checks the preferences and builds
 * the object, and a null result throws with the given message. The static methods serve callers
 * without a factory instance.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for SessionTokenCache, which the module builds as LoginRegisterPreferences. The
 * preferences provider is read on every request, so each get() wraps a fresh instance.
 */
public final class RecentCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getRecentCache();
    }

    public SessionTokenCache getRecentCache() {
        return RecentCacheFactory.provideRecentCache(this.module, this.preferencesProvider);
    }

    public static SessionTokenCache provideRecentCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return RecentCacheFactory.proxyProvideRecentCache(module, preferencesProvider.get());
    }

    public static RecentCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new RecentCacheFactory(cacheModule, provider);
    }

    /**
     * Takes preferences already read, so the caller chooses which SharedPreferences back the
     * object.
     */
    public static SessionTokenCache proxyProvideRecentCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideRecentCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stored unchecked; a null module or provider fails on the first get().
     */
    public RecentCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
