package unnamed;


import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Lazy;
/**
 * Each get() builds a new DataSources. The network and cache sources themselves are not created
 * here.
 */
public final class DataSourcesFactory implements Factory {
    private final Provider<PromoDataStore.NetworkDataSource> networkProvider;
    private final Provider<PromoDataStore.CacheDataSource> cacheProvider;

    @Override
    public Object get() {
        return createDataSources();
    }

    public DataSourcesFactory(Provider<PromoDataStore.NetworkDataSource> networkProvider, Provider<PromoDataStore.CacheDataSource> cacheProvider) {
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
    }

    public PromoDataStore.DataSources createDataSources() {
        return newInstance(networkProvider, cacheProvider);
    }

    public static PromoDataStore.DataSources newInstance(Provider<PromoDataStore.NetworkDataSource> networkProvider, Provider<PromoDataStore.CacheDataSource> cacheProvider) {
        // The providers are passed through DoubleCheck.lazy rather than called. DataSources therefore gets
        // Lazy handles, and each source is built only on the first call to its getter.
        return new PromoDataStore.DataSources(DoubleCheck.lazy(networkProvider), DoubleCheck.lazy(cacheProvider));
    }

    public static DataSourcesFactory create(Provider<PromoDataStore.NetworkDataSource> networkProvider, Provider<PromoDataStore.CacheDataSource> cacheProvider) {
        return new DataSourcesFactory(networkProvider, cacheProvider);
    }
}
