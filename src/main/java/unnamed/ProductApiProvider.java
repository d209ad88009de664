package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class ProductApiProvider implements Factory {
    private final Provider<ProductApi> productApiProvider;

	public ProductApiProvider(Provider<ProductApi> productApiProvider) {
        this.productApiProvider = productApiProvider;
    }

    public ProductRepository.NetworkProductDataSource createProductApiBundle() {
        return createProductApiBundle(productApiProvider);
    }

    public static ProductRepository.NetworkProductDataSource createProductApiBundle(Provider<ProductApi> productApiProvider) {
        // productApiProvider.b() is called on every invocation, and each invocation yields a new
        // NetworkProductDataSource.
        return new ProductRepository.NetworkProductDataSource(productApiProvider.b());
    }

    public static ProductApiProvider create(Provider<ProductApi> productApiProvider) {
        return new ProductApiProvider(productApiProvider);
    }

    @Override
    public Object b() {
        return createProductApiBundle();
    }
}
