package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Each get() builds a new PromoRepository, taking the DataSources from the provider at that moment.
 */
public final class PromoRepositoryFactory implements Factory {
    private final Provider<PromoDataStore.DataSources> factoryProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public PromoRepositoryFactory(Provider<PromoDataStore.DataSources> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public PromoRepository createRepository() {
        return newInstance(factoryProvider);
    }

    /**
     * factoryProvider.get() is called once for every repository built.
     */
    public static PromoRepository newInstance(Provider<PromoDataStore.DataSources> factoryProvider) {
        return new PromoRepository(factoryProvider.get());
    }

    public static PromoRepositoryFactory create(Provider<PromoDataStore.DataSources> factoryProvider) {
        return new PromoRepositoryFactory(factoryProvider);
    }
}
