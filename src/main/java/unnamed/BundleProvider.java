/*
 * Assembles a ProductRepository.CacheProductDataSource for dependency injection by taking one
 * value from each of six held providers and passing them to its constructor. The instance paths,
 * get() and createBundle(), forward to the static createBundle with the stored fields, so both
 * paths build the same way. The static create is an alternative to the constructor. Nothing is
 * cached, so each request builds a new data source.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Builds a ProductRepository.CacheProductDataSource from six Provider values. The field names do not
 * match the types they hold, so go by the type parameters.
 */
public final class BundleProvider implements Factory {
	private final Provider<PreferencesStore> configProvider;
	private final Provider<SearchHistoryCache> sessionProvider;
	private final Provider<CategoryCache> cartProvider;
	private final Provider<FilterCache> addressProvider;
	private final Provider<AutoSyncCache> paymentProvider;
	private final Provider<ForeverBannerCache> profileProvider;

	/**
	 * Only stores the six providers; no get() runs until a bundle is requested, so a failing
	 * provider fails at that point and not during construction.
	 */
	public BundleProvider(Provider<PreferencesStore> configProvider, Provider<SearchHistoryCache> sessionProvider,
			Provider<CategoryCache> cartProvider, Provider<FilterCache> addressProvider,
			Provider<AutoSyncCache> paymentProvider, Provider<ForeverBannerCache> profileProvider) {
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

	public static ProductRepository.CacheProductDataSource createBundle(Provider<PreferencesStore> configProvider, Provider<SearchHistoryCache> sessionProvider,
			Provider<CategoryCache> cartProvider, Provider<FilterCache> addressProvider,
			Provider<AutoSyncCache> paymentProvider, Provider<ForeverBannerCache> profileProvider) {
		// Each provider's get() runs on every call, left to right, and a new data source is built
		// each time even if the providers hand back the same cache objects.
		return new ProductRepository.CacheProductDataSource(configProvider.get(), sessionProvider.get(), cartProvider.get(), addressProvider.get(), paymentProvider.get(), profileProvider.get());
	}

	public static BundleProvider create(Provider<PreferencesStore> configProvider, Provider<SearchHistoryCache> sessionProvider,
			Provider<CategoryCache> cartProvider, Provider<FilterCache> addressProvider,
			Provider<AutoSyncCache> paymentProvider, Provider<ForeverBannerCache> profileProvider) {
		return new BundleProvider(configProvider, sessionProvider, cartProvider, addressProvider, paymentProvider, profileProvider);
	}


	@Override
	public Object get() {
		return createBundle();
	}
}
