package unnamed;

import android.content.SharedPreferences;

/**
 * Factory for AuthCredentialCache. The preferences provider is read on every request, not at
 * construction, so each b() builds a new AuthTokenPreferences around what the provider returns
 * then.
 */
public final class AppPreferencesFactory implements ifa {
    private final isv<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object b() {
        return this.getAppPreferences();
    }

    public AuthCredentialCache getAppPreferences() {
        return AppPreferencesFactory.provideAppPreferences(this.module, this.preferencesProvider);
    }

    public static AuthCredentialCache provideAppPreferences(CacheModule module, isv<SharedPreferences> preferencesProvider) {
        return AppPreferencesFactory.proxyProvideAppPreferences(module, preferencesProvider.b());
    }

    public static AppPreferencesFactory create(CacheModule cacheModule, isv<SharedPreferences> provider) {
        AppPreferencesFactory appPreferencesFactory = new AppPreferencesFactory(cacheModule, provider);
        return appPreferencesFactory;
    }

    /**
     * Static path that needs no factory instance when the SharedPreferences is already at hand.
     */
    public static AuthCredentialCache proxyProvideAppPreferences(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return ife.a(cacheModule.provideAppPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppPreferencesFactory(CacheModule cacheModule, isv<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
