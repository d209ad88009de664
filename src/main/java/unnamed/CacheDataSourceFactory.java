package unnamed;

/**
 * Each b() builds a new CacheDataSource, pulling both stores from their providers at that moment.
 */
public final class CacheDataSourceFactory implements ifa {
    private final isv<FilterCache> filterCacheProvider;
    private final isv<InboxStore> promoInboxCacheProvider;

    @Override
    public Object b() {
        return createCacheSource();
    }

    public CacheDataSourceFactory(isv<FilterCache> filterCacheProvider, isv<InboxStore> promoInboxCacheProvider) {
        this.filterCacheProvider = filterCacheProvider;
        this.promoInboxCacheProvider = promoInboxCacheProvider;
    }

    public PromoDataStore.CacheDataSource createCacheSource() {
        return newInstance(filterCacheProvider, promoInboxCacheProvider);
    }

    /**
     * Both providers are read here, once per instance: the filter cache first, then the inbox
     * store, because Java evaluates arguments left to right.
     */
    public static PromoDataStore.CacheDataSource newInstance(isv<FilterCache> filterCacheProvider, isv<InboxStore> promoInboxCacheProvider) {
        return new PromoDataStore.CacheDataSource(filterCacheProvider.b(), promoInboxCacheProvider.b());
    }

    public static CacheDataSourceFactory create(isv<FilterCache> filterCacheProvider, isv<InboxStore> promoInboxCacheProvider) {
        return new CacheDataSourceFactory(filterCacheProvider, promoInboxCacheProvider);
    }
}
