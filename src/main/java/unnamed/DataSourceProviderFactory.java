/*
 * Builds DataSourceProvider from providers of the network and cache sources. Each provider is
 * wrapped in a Dagger Lazy, so neither source is built along with the DataSourceProvider.
 */
package unnamed;


import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Lazy;
public final class DataSourceProviderFactory implements Factory {
  private final Provider<AuthDataSource.NetworkAuthDataSource> networkProvider;

  private final Provider<AuthDataSource.CacheAuthDataSource> cacheProvider;
  public DataSourceProviderFactory(
      Provider<AuthDataSource.NetworkAuthDataSource> networkProvider,
      Provider<AuthDataSource.CacheAuthDataSource> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Neither provider's get() is called here. Each one goes through DoubleCheck.lazy into the Lazy that
   * DataSourceProvider holds, so a source is resolved only on getNetwork() or getCache().
   */
  public AuthDataSource.DataSourceProvider get() {
    return newInstance(networkProvider, cacheProvider);
  }

  public static AuthDataSource.DataSourceProvider newInstance(
      Provider<AuthDataSource.NetworkAuthDataSource> networkProvider,
      Provider<AuthDataSource.CacheAuthDataSource> cacheProvider) {
    // DoubleCheck.lazy calls its provider at most once and then returns the cached instance, so
    // repeated getNetwork or getCache calls on one DataSourceProvider share a single source. Each
    // new DataSourceProvider gets new Lazy wrappers.
    return new AuthDataSource.DataSourceProvider(DoubleCheck.lazy(networkProvider), DoubleCheck.lazy(cacheProvider));
  }

  public static DataSourceProviderFactory create(
      Provider<AuthDataSource.NetworkAuthDataSource> networkProvider,
      Provider<AuthDataSource.CacheAuthDataSource> cacheProvider) {
    return new DataSourceProviderFactory(networkProvider, cacheProvider);
  }
}
