/*
 * Dagger factory for ProductApiImpl. get and getProductApiImpl both route through the static
 * provideProductApiImpl with the stored provider.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Each get() call builds a new ProductApiImpl around whatever ProductDataSources the provider
 * returns at that moment.
 */
public final class ProductApiImplFactory implements Factory<ProductApiImpl> {
    private final Provider<ProductRepository.ProductDataSources> factory;

    @Override public ProductApiImpl get() {
        return getProductApiImpl();
    }

    public ProductApiImplFactory(Provider<ProductRepository.ProductDataSources> factory) {
        this.factory = factory;
    }

    public ProductApiImpl getProductApiImpl() {
        return provideProductApiImpl(factory);
    }

    public static ProductApiImpl provideProductApiImpl(Provider<ProductRepository.ProductDataSources> factory) {
        // factory.get() is called on each build rather than once, so the lifetime of
        // ProductDataSources is decided by the Provider passed to create.
        return new ProductApiImpl(factory.get());
    }

    public static ProductApiImplFactory create(Provider<ProductRepository.ProductDataSources> factory) {
        return new ProductApiImplFactory(factory);
    }
}
