/*
 * Supplies the Realm-backed ForeverBannerCache, a different type from the AutoSyncCache of
 * ForeverBannerCacheFactory. Only the module is held, so each get() yields a new
 * ForeverBannerRealm with no preferences read. The proxy throws if the module returns null.
 */
package unnamed;


import dagger.internal.Preconditions;
public final class ForeverBannerRealmFactory implements dagger.internal.Factory {
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getForeverBannerRealm();
    }

    public ForeverBannerCache getForeverBannerRealm() {
        return ForeverBannerRealmFactory.provideForeverBannerRealm(this.module);
    }

    public static ForeverBannerCache provideForeverBannerRealm(CacheModule module) {
        return ForeverBannerRealmFactory.proxyProvideForeverBannerRealm(module);
    }

    public static ForeverBannerRealmFactory create(CacheModule cacheModule) {
        return new ForeverBannerRealmFactory(cacheModule);
    }

    /**
     * Static form for callers that hold only a module.
     */
    public static ForeverBannerCache proxyProvideForeverBannerRealm(CacheModule cacheModule) {
        return Preconditions.checkNotNull(cacheModule.provideForeverBannerRealm(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ForeverBannerRealmFactory(CacheModule cacheModule) {
        this.module = cacheModule;
    }
}
