package unnamed;

public final class DataSourceProviderFactory implements ifa {
  private final isv<AuthDataSource.NetworkAuthDataSource> networkProvider;

  private final isv<AuthDataSource.CacheAuthDataSource> cacheProvider;

  @Override
  public Object b() {
    return get();
  }

  public DataSourceProviderFactory(
      isv<AuthDataSource.NetworkAuthDataSource> networkProvider,
      isv<AuthDataSource.CacheAuthDataSource> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Neither provider's b() is called here. Each one goes through iez.b into the Lazy that
   * DataSourceProvider holds, so a source is resolved only on getNetwork() or getCache().
   */
  public AuthDataSource.DataSourceProvider get() {
    return newInstance(networkProvider, cacheProvider);
  }

  public static AuthDataSource.DataSourceProvider newInstance(
      isv<AuthDataSource.NetworkAuthDataSource> networkProvider,
      isv<AuthDataSource.CacheAuthDataSource> cacheProvider) {
    return new AuthDataSource.DataSourceProvider(iez.b(networkProvider), iez.b(cacheProvider));
  }

  public static DataSourceProviderFactory create(
      isv<AuthDataSource.NetworkAuthDataSource> networkProvider,
      isv<AuthDataSource.CacheAuthDataSource> cacheProvider) {
    return new DataSourceProviderFactory(networkProvider, cacheProvider);
  }
}
