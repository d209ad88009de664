package unnamed;

/**
 * Each b() builds a new DataSources. The network and cache sources themselves are not created
 * here.
 */
public final class DataSourcesFactory implements ifa {
    private final isv<PromoDataStore.NetworkDataSource> networkProvider;
    private final isv<PromoDataStore.CacheDataSource> cacheProvider;

    @Override
    public Object b() {
        return createDataSources();
    }

    public DataSourcesFactory(isv<PromoDataStore.NetworkDataSource> networkProvider, isv<PromoDataStore.CacheDataSource> cacheProvider) {
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public PromoDataStore.DataSources createDataSources() {
        return newInstance(networkProvider, cacheProvider);
    }

    public static PromoDataStore.DataSources newInstance(isv<PromoDataStore.NetworkDataSource> networkProvider, isv<PromoDataStore.CacheDataSource> cacheProvider) {
        // The providers are passed through iez.b rather than called. DataSources therefore gets
        // Lazy handles, and each source is built only on the first call to its getter.
        return new PromoDataStore.DataSources(iez.b(networkProvider), iez.b(cacheProvider));
    }

    public static DataSourcesFactory create(isv<PromoDataStore.NetworkDataSource> networkProvider, isv<PromoDataStore.CacheDataSource> cacheProvider) {
        return new DataSourcesFactory(networkProvider, cacheProvider);
    }
}
