/*
 * Hands the injector a RatingPrompt, which CacheModule.provideAuthCache builds as
 * LaunchPagePreferences. get() calls getAuthCache(), which passes the stored module and provider
 * to the static provideAuthCache. That method reads the provider once per call and gives the
 * preferences to proxyProvideAuthCache, which asks the module and throws if the result is null. No
 * instance is kept, so every call yields a new object.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

public final class AuthCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getAuthCache();
    }

    public RatingPrompt getAuthCache() {
        return AuthCacheFactory.provideAuthCache(this.module, this.preferencesProvider);
    }

    public static RatingPrompt provideAuthCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return AuthCacheFactory.proxyProvideAuthCache(module, preferencesProvider.get());
    }

    public static AuthCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new AuthCacheFactory(cacheModule, provider);
    }

    public static RatingPrompt proxyProvideAuthCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideAuthCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AuthCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
