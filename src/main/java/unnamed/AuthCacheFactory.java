package unnamed;

import android.content.SharedPreferences;

/**
 * Factory for RatingPrompt, which the module builds as LaunchPagePreferences despite the auth
 * naming. The preferences provider is read on each request, giving a fresh instance.
 */
public final class AuthCacheFactory implements ifa {
    private final isv<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object b() {
        return this.getAuthCache();
    }

    public RatingPrompt getAuthCache() {
        return AuthCacheFactory.provideAuthCache(this.module, this.preferencesProvider);
    }

    public static RatingPrompt provideAuthCache(CacheModule module, isv<SharedPreferences> preferencesProvider) {
        return AuthCacheFactory.proxyProvideAuthCache(module, preferencesProvider.b());
    }

    public static AuthCacheFactory create(CacheModule cacheModule, isv<SharedPreferences> provider) {
        AuthCacheFactory authCacheFactory = new AuthCacheFactory(cacheModule, provider);
        return authCacheFactory;
    }

    public static RatingPrompt proxyProvideAuthCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return ife.a(cacheModule.provideAuthCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AuthCacheFactory(CacheModule cacheModule, isv<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
