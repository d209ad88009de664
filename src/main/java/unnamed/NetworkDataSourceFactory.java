package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Each get() builds a new NetworkDataSource around the PromoApi taken from the provider at that
 * moment.
 */
public final class NetworkDataSourceFactory implements Factory {
    private final Provider<PromoApi> promoApiProvider;

    @Override
    public Object get() {
        return createNetworkSource();
    }

    public NetworkDataSourceFactory(Provider<PromoApi> promoApiProvider) {
        this.promoApiProvider = promoApiProvider;
    }

    public PromoDataStore.NetworkDataSource createNetworkSource() {
        return newInstance(promoApiProvider);
    }

    /**
     * promoApiProvider.get() is called once for every instance built.
     */
    public static PromoDataStore.NetworkDataSource newInstance(Provider<PromoApi> promoApiProvider) {
        return new PromoDataStore.NetworkDataSource(promoApiProvider.get());
    }

    public static NetworkDataSourceFactory create(Provider<PromoApi> promoApiProvider) {
        return new NetworkDataSourceFactory(promoApiProvider);
    }
}
