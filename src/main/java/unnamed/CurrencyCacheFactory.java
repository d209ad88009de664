/*
 * get() passes through getCurrencyCache() and the static provideCurrencyCache, which resolves the
 * provider, to proxyProvideCurrencyCache. There the module builds the object, and a null result
 * throws with the given message. Callers that already hold SharedPreferences can call the proxy
 * directly and skip the provider.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for PreferencesStore, which the module builds as BasePreferences despite the currency
 * naming. The preferences provider is read on every request, so each get() wraps a fresh instance.
 */
public final class CurrencyCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getCurrencyCache();
    }

    public PreferencesStore getCurrencyCache() {
        return CurrencyCacheFactory.provideCurrencyCache(this.module, this.preferencesProvider);
    }

    public static PreferencesStore provideCurrencyCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return CurrencyCacheFactory.proxyProvideCurrencyCache(module, preferencesProvider.get());
    }

    public static CurrencyCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new CurrencyCacheFactory(cacheModule, provider);
    }

    public static PreferencesStore proxyProvideCurrencyCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideCurrencyCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores both arguments without checking them; the module's own null check on the preferences
     * runs only once get() is called.
     */
    public CurrencyCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
