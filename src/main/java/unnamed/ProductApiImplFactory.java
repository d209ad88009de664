package unnamed;

/**
 * Each b() call builds a new ProductApiImpl around whatever ProductDataSources the provider
 * returns at that moment.
 */
public final class ProductApiImplFactory implements ifa<ProductApiImpl> {
    private final isv<ProductDataStore.ProductDataSources> factory;

    @Override public ProductApiImpl b() {
        return getProductApiImpl();
    }

    public ProductApiImplFactory(isv<ProductDataStore.ProductDataSources> factory) {
        this.factory = factory;
    }

    public ProductApiImpl getProductApiImpl() {
        return provideProductApiImpl(factory);
    }

    public static ProductApiImpl provideProductApiImpl(isv<ProductDataStore.ProductDataSources> factory) {
        // The provider is read once per construction. The instance keeps that ProductDataSources
        // for its lifetime.
        return new ProductApiImpl(factory.b());
    }

    public static ProductApiImplFactory create(isv<ProductDataStore.ProductDataSources> factory) {
        return new ProductApiImplFactory(factory);
    }
}
