/*
 * get() passes through getDeviceSessionCache() and the static provideDeviceSessionCache to
 * proxyProvideDeviceSessionCache. There the module null-checks both inputs and builds the object,
 * and a null result throws with the given message. Callers holding ready preferences and a
 * ValueCache can call the proxy directly.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

/**
 * Factory for AffiliateCache, built as HasOfferPreferences from two inputs. Both providers are
 * read on every request, preferences first and then the ValueCache, so each get() gets a fresh
 * instance.
 */
public final class DeviceSessionCacheFactory implements dagger.internal.Factory {
    /**
     * Typed as the ValueCache interface, so any implementation fits, unlike UserCacheFactory,
     * whose provider must yield the concrete DeviceInfoPreferences.
     */
    private final Provider<ValueCache> deviceInfoProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getDeviceSessionCache();
    }

    public AffiliateCache getDeviceSessionCache() {
        return DeviceSessionCacheFactory.provideDeviceSessionCache(this.module, this.preferencesProvider, this.deviceInfoProvider);
    }

    public static AffiliateCache provideDeviceSessionCache(CacheModule module, Provider<SharedPreferences> preferencesProvider, Provider<ValueCache> deviceInfoProvider) {
        // Java evaluates arguments left to right, so if the preferences provider throws, the
        // ValueCache provider is never read.
        return DeviceSessionCacheFactory.proxyProvideDeviceSessionCache(module, preferencesProvider.get(), deviceInfoProvider.get());
    }

    public static DeviceSessionCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> preferencesProvider, Provider<ValueCache> deviceInfoProvider) {
        return new DeviceSessionCacheFactory(cacheModule, preferencesProvider, deviceInfoProvider);
    }

    public static AffiliateCache proxyProvideDeviceSessionCache(CacheModule cacheModule, SharedPreferences sharedPreferences, ValueCache valueCache) {
        return Preconditions.checkNotNull(cacheModule.provideDeviceSessionCache(sharedPreferences, valueCache), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes preferences before the ValueCache, as create does; swapping them fails to compile
     * because the provider types differ.
     */
    public DeviceSessionCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> preferencesProvider, Provider<ValueCache> deviceInfoProvider) {
        this.module = cacheModule;
        this.preferencesProvider = preferencesProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
