/*
 * Builds ProductRepository.ProductDataSources from a network-source provider and a cache-source
 * provider, wrapping each so that neither source is built until it is first used. get() and the
 * no-argument createPair both go through the static createPair with the held providers.
 */
package unnamed;


import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
public final class PairProvider implements Factory {
    private final Provider<ProductRepository.NetworkProductDataSource> productsProvider;
    private final Provider<ProductRepository.CacheProductDataSource> pairProvider;

	public PairProvider(Provider<ProductRepository.NetworkProductDataSource> productsProvider, Provider<ProductRepository.CacheProductDataSource> pairProvider) {
        this.productsProvider = productsProvider;
        this.pairProvider = pairProvider;
    }

    public ProductRepository.ProductDataSources createPair() {
        return createPair(productsProvider, pairProvider);
    }

    /**
     * Each call makes new DoubleCheck.lazy wrappers, so resolving once and reusing the value holds
     * per ProductDataSources instance, not across calls.
     */
    public static ProductRepository.ProductDataSources createPair(Provider<ProductRepository.NetworkProductDataSource> productsProvider, Provider<ProductRepository.CacheProductDataSource> pairProvider) {
        // The network source goes first and the cache source second. Both are handed to DoubleCheck.lazy
        // instead of being resolved with their own get() here, unlike the other providers.
        return new ProductRepository.ProductDataSources(DoubleCheck.lazy(productsProvider), DoubleCheck.lazy(pairProvider));
    }

    public static PairProvider create(Provider<ProductRepository.NetworkProductDataSource> productsProvider, Provider<ProductRepository.CacheProductDataSource> pairProvider) {
        return new PairProvider(productsProvider, pairProvider);
    }

    @Override
    public Object get() {
        return createPair();
    }
}
