/*
 * Supplies a ProductRepository.NetworkProductDataSource that wraps the ProductApi taken from the
 * held provider. The instance get() and createProductApiBundle() forward to the static builder,
 * and create mirrors the constructor.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class ProductApiProvider implements Factory {
    private final Provider<ProductApi> productApiProvider;

	/**
	 * Only stores the provider; the ProductApi is not requested until a data source is built.
	 */
	public ProductApiProvider(Provider<ProductApi> productApiProvider) {
        this.productApiProvider = productApiProvider;
    }

    public ProductRepository.NetworkProductDataSource createProductApiBundle() {
        return createProductApiBundle(productApiProvider);
    }

    public static ProductRepository.NetworkProductDataSource createProductApiBundle(Provider<ProductApi> productApiProvider) {
        // productApiProvider.get() is called on every invocation, and each invocation yields a new
        // NetworkProductDataSource.
        return new ProductRepository.NetworkProductDataSource(productApiProvider.get());
    }

    public static ProductApiProvider create(Provider<ProductApi> productApiProvider) {
        return new ProductApiProvider(productApiProvider);
    }

    @Override
    public Object get() {
        return createProductApiBundle();
    }
}
