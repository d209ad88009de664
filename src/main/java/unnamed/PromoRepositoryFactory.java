package unnamed;

/**
 * Each b() builds a new PromoRepository, taking the DataSources from the provider at that moment.
 */
public final class PromoRepositoryFactory implements ifa {
    private final isv<PromoDataStore.DataSources> factoryProvider;

    @Override
    public Object b() {
        return createRepository();
    }

    public PromoRepositoryFactory(isv<PromoDataStore.DataSources> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public PromoRepository createRepository() {
        return newInstance(factoryProvider);
    }

    /**
     * factoryProvider.b() is called once for every repository built.
     */
    public static PromoRepository newInstance(isv<PromoDataStore.DataSources> factoryProvider) {
        return new PromoRepository(factoryProvider.b());
    }

    public static PromoRepositoryFactory create(isv<PromoDataStore.DataSources> factoryProvider) {
        return new PromoRepositoryFactory(factoryProvider);
    }
}
