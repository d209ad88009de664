package unnamed;

/**
 * Builds a ProductRepository.CacheProductDataSource from six isv values. The field names do not
 * match the types they hold, so go by the type parameters.
 */
public final class BundleProvider implements ifa {
	private final isv<PreferencesStore> configProvider;
	private final isv<SearchHistoryCache> sessionProvider;
	private final isv<CategoryCache> cartProvider;
	private final isv<FilterCache> addressProvider;
	private final isv<AutoSyncCache> paymentProvider;
	private final isv<ForeverBannerCache> profileProvider;

	public BundleProvider(isv<PreferencesStore> configProvider, isv<SearchHistoryCache> sessionProvider,
			isv<CategoryCache> cartProvider, isv<FilterCache> addressProvider,
			isv<AutoSyncCache> paymentProvider, isv<ForeverBannerCache> profileProvider) {
		this.configProvider = configProvider;
		this.sessionProvider = sessionProvider;
		this.cartProvider = cartProvider;
		this.addressProvider = addressProvider;
		this.paymentProvider = paymentProvider;
		this.profileProvider = profileProvider;
	}

	public ProductRepository.CacheProductDataSource createBundle() {
		return createBundle(configProvider, sessionProvider, cartProvider, addressProvider, paymentProvider, profileProvider);
	}

	public static ProductRepository.CacheProductDataSource createBundle(isv<PreferencesStore> configProvider, isv<SearchHistoryCache> sessionProvider,
			isv<CategoryCache> cartProvider, isv<FilterCache> addressProvider,
			isv<AutoSyncCache> paymentProvider, isv<ForeverBannerCache> profileProvider) {
		// Argument order must match the CacheProductDataSource constructor: PreferencesStore,
		// SearchHistoryCache, CategoryCache, FilterCache, AutoSyncCache, ForeverBannerCache.
		// Swapping two would fail to compile only if their types differ at that position.
		return new ProductRepository.CacheProductDataSource(configProvider.b(), sessionProvider.b(), cartProvider.b(), addressProvider.b(), paymentProvider.b(), profileProvider.b());
	}

	public static BundleProvider create(isv<PreferencesStore> configProvider, isv<SearchHistoryCache> sessionProvider,
			isv<CategoryCache> cartProvider, isv<FilterCache> addressProvider,
			isv<AutoSyncCache> paymentProvider, isv<ForeverBannerCache> profileProvider) {
		return new BundleProvider(configProvider, sessionProvider, cartProvider, addressProvider, paymentProvider, profileProvider);
	}


	/**
	 * Each call constructs a new CacheProductDataSource; nothing is kept between calls.
	 */
	@Override
	public Object b() {
		return createBundle();
	}
}
