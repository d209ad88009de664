/*
 * Supplies a ValueCache, which CacheModule builds as DeviceInfoPreferences around the
 * SharedPreferences the provider returns. get() goes through getDeviceInfoCache() and the static
 * provideDeviceInfoCache, which reads the provider on each call. It ends in
 * proxyProvideDeviceInfoCache, which asks the module and throws if it returns null. Nothing is
 * cached, so two calls give two separate objects.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

public final class DeviceInfoCacheFactory implements dagger.internal.Factory {
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getDeviceInfoCache();
    }

    public ValueCache getDeviceInfoCache() {
        return DeviceInfoCacheFactory.provideDeviceInfoCache(this.module, this.preferencesProvider);
    }

    public static ValueCache provideDeviceInfoCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return DeviceInfoCacheFactory.proxyProvideDeviceInfoCache(module, preferencesProvider.get());
    }

    public static DeviceInfoCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        return new DeviceInfoCacheFactory(cacheModule, provider);
    }

    /**
     * Usable directly when preferences are already resolved, bypassing the provider.
     */
    public static ValueCache proxyProvideDeviceInfoCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideDeviceInfoCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DeviceInfoCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
    }
}
