/*
 * get() forwards to getPromoInboxCache(), then to the static providePromoInboxCache and
 * proxyProvidePromoInboxCache. The last one asks the module for the cache and throws with the
 * given message if the module returns null.
 */
package unnamed;


import dagger.internal.Preconditions;
/**
 * Factory for InboxStore that holds only the module. Each get() or getPromoInboxCache() call yields
 * a new PromoInboxRealmHelper, with no preferences involved.
 */
public final class PromoInboxCacheFactory implements dagger.internal.Factory {
    private final CacheModule module;

    @Override
    public Object get() {
        return this.getPromoInboxCache();
    }

    public InboxStore getPromoInboxCache() {
        return PromoInboxCacheFactory.providePromoInboxCache(this.module);
    }

    public static InboxStore providePromoInboxCache(CacheModule module) {
        return PromoInboxCacheFactory.proxyProvidePromoInboxCache(module);
    }

    public static PromoInboxCacheFactory create(CacheModule cacheModule) {
        return new PromoInboxCacheFactory(cacheModule);
    }

    /**
     * Static, so a caller with only a CacheModule can get an InboxStore without building this
     * factory.
     */
    public static InboxStore proxyProvidePromoInboxCache(CacheModule cacheModule) {
        return Preconditions.checkNotNull(cacheModule.providePromoInboxCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PromoInboxCacheFactory(CacheModule cacheModule) {
        this.module = cacheModule;
    }
}
