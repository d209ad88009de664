/*
 * Hands the injector an AuthCredentialCache through a fixed chain. get() calls
 * getAppPreferences(), which passes the stored module and provider to the static
 * provideAppPreferences. That method resolves the provider and hands the preferences to
 * proxyProvideAppPreferences, where CacheModule builds the object. The two static methods also
 * serve callers that hold a module but no factory instance.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for AuthCredentialCache. The preferences provider is read on every request, not at
 * construction, so each get() builds a new AuthTokenPreferences around what the provider returns
 * then.
 */
public final class AppPreferencesFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getAppPreferences();
    }

    public AuthCredentialCache getAppPreferences() {
        return AppPreferencesFactory.provideAppPreferences(this.module, this.preferencesProvider);
    }

    public static AuthCredentialCache provideAppPreferences(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return AppPreferencesFactory.proxyProvideAppPreferences(module, preferencesProvider.get());
    }

    public static AppPreferencesFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new AppPreferencesFactory(cacheModule, provider);
    }

    public static AuthCredentialCache proxyProvideAppPreferences(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        // A null from the module becomes an exception carrying this message, so no path through
        // this class returns null.
        return Preconditions.checkNotNull(cacheModule.provideAppPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppPreferencesFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
