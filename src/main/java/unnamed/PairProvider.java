package unnamed;

public final class PairProvider implements ifa {
    private final isv<ProductRepository.NetworkProductDataSource> productsProvider;
    private final isv<ProductRepository.CacheProductDataSource> pairProvider;

	public PairProvider(isv<ProductRepository.NetworkProductDataSource> productsProvider, isv<ProductRepository.CacheProductDataSource> pairProvider) {
        this.productsProvider = productsProvider;
        this.pairProvider = pairProvider;
    }

    public ProductRepository.ProductDataSources createPair() {
        return createPair(productsProvider, pairProvider);
    }

    public static ProductRepository.ProductDataSources createPair(isv<ProductRepository.NetworkProductDataSource> productsProvider, isv<ProductRepository.CacheProductDataSource> pairProvider) {
        // The network source goes first and the cache source second. Both are handed to iez.b
        // instead of being resolved with their own b() here, unlike the other providers.
        return new ProductRepository.ProductDataSources(iez.b(productsProvider), iez.b(pairProvider));
    }

    public static PairProvider create(isv<ProductRepository.NetworkProductDataSource> productsProvider, isv<ProductRepository.CacheProductDataSource> pairProvider) {
        return new PairProvider(productsProvider, pairProvider);
    }

    /**
     * Each call builds a new ProductDataSources pair.
     */
    @Override
    public Object b() {
        return createPair();
    }
}
