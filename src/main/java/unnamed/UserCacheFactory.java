/*
 * Supplies an IdentifierCache, which CacheModule builds as UserSessionPreferences from
 * SharedPreferences and a DeviceInfoPreferences. get() goes through getUserCache() and the static
 * provideUserCache, which reads both providers on each call, preferences first. It ends in
 * proxyProvideUserCache, which asks the module and throws if the result is null. Nothing is cached
 * between calls.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

public final class UserCacheFactory implements dagger.internal.Factory {
    /**
     * Must yield the concrete DeviceInfoPreferences, since the module method takes that type
     * rather than the ValueCache interface.
     */
    private final Provider<DeviceInfoPreferences> deviceInfoProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getUserCache();
    }

    public IdentifierCache getUserCache() {
        return UserCacheFactory.provideUserCache(this.module, this.preferencesProvider, this.deviceInfoProvider);
    }

    public static IdentifierCache provideUserCache(CacheModule module, Provider<SharedPreferences> preferencesProvider, Provider<DeviceInfoPreferences> deviceInfoProvider) {
        return UserCacheFactory.proxyProvideUserCache(module, preferencesProvider.get(), deviceInfoProvider.get());
    }

    public static UserCacheFactory create(CacheModule cacheModule, Provider<SharedPreferences> provider, Provider<DeviceInfoPreferences> provider2) {
        return new UserCacheFactory(cacheModule, provider, provider2);
    }

    /**
     * Callable directly with both values resolved; the module null-checks each before building.
     */
    public static IdentifierCache proxyProvideUserCache(CacheModule cacheModule, SharedPreferences sharedPreferences, DeviceInfoPreferences deviceInfoPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideUserCache(sharedPreferences, deviceInfoPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UserCacheFactory(CacheModule cacheModule, Provider<SharedPreferences> provider, Provider<DeviceInfoPreferences> provider2) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
        this.deviceInfoProvider = provider2;
    }
}
