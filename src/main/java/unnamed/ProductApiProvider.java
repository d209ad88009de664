package unnamed;

public final class ProductApiProvider implements ifa {
    private final isv<ProductApi> productApiProvider;

	public ProductApiProvider(isv<ProductApi> productApiProvider) {
        this.productApiProvider = productApiProvider;
    }

    public ProductRepository.NetworkProductDataSource createProductApiBundle() {
        return createProductApiBundle(productApiProvider);
    }

    public static ProductRepository.NetworkProductDataSource createProductApiBundle(isv<ProductApi> productApiProvider) {
        // productApiProvider.b() is called on every invocation, and each invocation yields a new
        // NetworkProductDataSource.
        return new ProductRepository.NetworkProductDataSource(productApiProvider.b());
    }

    public static ProductApiProvider create(isv<ProductApi> productApiProvider) {
        return new ProductApiProvider(productApiProvider);
    }

    @Override
    public Object b() {
        return createProductApiBundle();
    }
}
