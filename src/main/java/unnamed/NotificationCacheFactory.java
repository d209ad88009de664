package unnamed;

import android.content.SharedPreferences;

/**
 * Factory for UserCache, which the module builds as UrchinTrackingPreferences. The preferences
 * provider is read on each request.
 */
public final class NotificationCacheFactory implements ifa {
    private isv<SharedPreferences> preferencesProvider;
    private CacheModule module;

    @Override
    public Object b() {
        return this.getNotificationCache();
    }

    public UserCache getNotificationCache() {
        return NotificationCacheFactory.provideNotificationCache(this.module, this.preferencesProvider);
    }

    public static UserCache provideNotificationCache(CacheModule module, isv<SharedPreferences> preferencesProvider) {
        return NotificationCacheFactory.proxyProvideNotificationCache(module, preferencesProvider.b());
    }

    public static UserCache proxyProvideNotificationCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return ife.a(cacheModule.provideNotificationCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
