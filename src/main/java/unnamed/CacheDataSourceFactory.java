/*
 * Dagger factory that builds a PromoDataStore.CacheDataSource from two providers, one for
 * FilterCache and one for InboxStore. create() only stores the providers, and get() and
 * createCacheSource() both go through the static newInstance.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Each get() builds a new CacheDataSource, pulling both stores from their providers at that moment.
 */
public final class CacheDataSourceFactory implements Factory {
    /**
     * Supplies the FilterCache that the built source uses for saving facets.
     */
    private final Provider<FilterCache> filterCacheProvider;
    /**
     * Supplies the InboxStore that the built source uses for inbox lists and details.
     */
    private final Provider<InboxStore> promoInboxCacheProvider;

    @Override
    public Object get() {
        return createCacheSource();
    }

    public CacheDataSourceFactory(Provider<FilterCache> filterCacheProvider, Provider<InboxStore> promoInboxCacheProvider) {
        this.filterCacheProvider = filterCacheProvider;
        this.promoInboxCacheProvider = promoInboxCacheProvider;
    }

    public PromoDataStore.CacheDataSource createCacheSource() {
        return newInstance(filterCacheProvider, promoInboxCacheProvider);
    }

    /**
     * Java evaluates arguments left to right, so the filter cache provider is called before the
     * inbox provider. Their own scopes decide whether separate sources share one store.
     */
    public static PromoDataStore.CacheDataSource newInstance(Provider<FilterCache> filterCacheProvider, Provider<InboxStore> promoInboxCacheProvider) {
        return new PromoDataStore.CacheDataSource(filterCacheProvider.get(), promoInboxCacheProvider.get());
    }

    public static CacheDataSourceFactory create(Provider<FilterCache> filterCacheProvider, Provider<InboxStore> promoInboxCacheProvider) {
        return new CacheDataSourceFactory(filterCacheProvider, promoInboxCacheProvider);
    }
}
