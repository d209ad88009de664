/*
 * get() runs through getSessionCache() and the static provideSessionCache, which resolves the
 * provider, to proxyProvideSessionCache. There the module null-checks the preferences and builds
 * the object, and a null result throws with the given message. The static methods serve callers
 * without a factory instance.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for SessionCache, which the module builds as UserInfoPreferences. The preferences
 * provider is read on every request, so each get() wraps a fresh instance.
 */
public final class SessionCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getSessionCache();
    }

    public SessionCache getSessionCache() {
        return SessionCacheFactory.provideSessionCache(this.module, this.preferencesProvider);
    }

    public static SessionCache provideSessionCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return SessionCacheFactory.proxyProvideSessionCache(module, preferencesProvider.get());
    }

    public static SessionCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new SessionCacheFactory(cacheModule, provider);
    }

    /**
     * Takes preferences already read, so the caller chooses which SharedPreferences back the
     * object.
     */
    public static SessionCache proxyProvideSessionCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideSessionCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stored unchecked; a null module or provider fails on the first get().
     */
    public SessionCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
