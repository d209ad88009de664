package unnamed;

/**
 * Each b() builds a new NetworkDataSource around the PromoApi taken from the provider at that
 * moment.
 */
public final class NetworkDataSourceFactory implements ifa {
    private final isv<PromoApi> promoApiProvider;

    @Override
    public Object b() {
        return createNetworkSource();
    }

    public NetworkDataSourceFactory(isv<PromoApi> promoApiProvider) {
        this.promoApiProvider = promoApiProvider;
    }

    public PromoDataStore.NetworkDataSource createNetworkSource() {
        return newInstance(promoApiProvider);
    }

    /**
     * promoApiProvider.b() is called once for every instance built.
     */
    public static PromoDataStore.NetworkDataSource newInstance(isv<PromoApi> promoApiProvider) {
        return new PromoDataStore.NetworkDataSource(promoApiProvider.b());
    }

    public static NetworkDataSourceFactory create(isv<PromoApi> promoApiProvider) {
        return new NetworkDataSourceFactory(promoApiProvider);
    }
}
