package unnamed;

import android.content.SharedPreferences;

/**
 * Factory for IdentifierCache, built as UserSessionPreferences. It needs a provider of the
 * concrete DeviceInfoPreferences, not ValueCache. Both providers are read on every request,
 * preferences first.
 */
public final class UserCacheFactory implements ifa {
    private final isv<DeviceInfoPreferences> deviceInfoProvider;
    private final isv<SharedPreferences> preferencesProvider;
    private final CacheModule module;

    @Override
    public Object b() {
        return this.getUserCache();
    }

    public IdentifierCache getUserCache() {
        return UserCacheFactory.provideUserCache(this.module, this.preferencesProvider, this.deviceInfoProvider);
    }

    public static IdentifierCache provideUserCache(CacheModule module, isv<SharedPreferences> preferencesProvider, isv<DeviceInfoPreferences> deviceInfoProvider) {
        return UserCacheFactory.proxyProvideUserCache(module, preferencesProvider.b(), deviceInfoProvider.b());
    }

    /**
     * The SharedPreferences provider comes before the DeviceInfoPreferences provider, in the same
     * order the constructor stores them.
     */
    public static UserCacheFactory create(CacheModule cacheModule, isv<SharedPreferences> provider, isv<DeviceInfoPreferences> provider2) {
        UserCacheFactory userCacheFactory = new UserCacheFactory(cacheModule, provider, provider2);
        return userCacheFactory;
    }

    public static IdentifierCache proxyProvideUserCache(CacheModule cacheModule, SharedPreferences sharedPreferences, DeviceInfoPreferences deviceInfoPreferences) {
        return ife.a(cacheModule.provideUserCache(sharedPreferences, deviceInfoPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UserCacheFactory(CacheModule cacheModule, isv<SharedPreferences> provider, isv<DeviceInfoPreferences> provider2) {
        this.module = cacheModule;
        this.preferencesProvider = provider;
        this.deviceInfoProvider = provider2;
    }
}
