/*
 * Supplies a UserCache, which CacheModule builds as UrchinTrackingPreferences around the
 * SharedPreferences read from the provider on each call. get() goes through getNotificationCache()
 * and provideNotificationCache to proxyProvideNotificationCache, which asks the module and throws
 * if it returns null. The class has no static create method, so instances come only from the
 * constructor.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.SharedPreferences;

public final class NotificationCacheFactory implements dagger.internal.Factory {
    private Provider<SharedPreferences> preferencesProvider;
    private CacheModule module;

    public NotificationCacheFactory(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return this.getNotificationCache();
    }

    public UserCache getNotificationCache() {
        return NotificationCacheFactory.provideNotificationCache(this.module, this.preferencesProvider);
    }

    public static UserCache provideNotificationCache(CacheModule module, Provider<SharedPreferences> preferencesProvider) {
        return NotificationCacheFactory.proxyProvideNotificationCache(module, preferencesProvider.get());
    }

    /**
     * Usable on its own when the preferences are already resolved.
     */
    public static UserCache proxyProvideNotificationCache(CacheModule cacheModule, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(cacheModule.provideNotificationCache(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
