package unnamed;

/**
 * Keeps only the seven providers and never caches a built source, so each get() yields a new
 * CacheAuthDataSource.
 */
public final class CacheAuthDataSourceFactory implements ifa {
  private final isv<AuthCredentialCache> authTokenCacheProvider;

  private final isv<SessionCache> userInfoCacheProvider;

  private final isv<IdentifierCache> userSessionCacheProvider;

  private final isv<ValueCache> deviceInfoCacheProvider;

  private final isv<AppInitCache> appInitCacheProvider;

  private final isv<AutoSyncCache> foreverBannerCacheProvider;

  private final isv<InboxStore> promoInboxCacheProvider;

  /**
   * Returns exactly what get() returns, typed as Object.
   */
  @Override
  public Object b() {
    return get();
  }

  public CacheAuthDataSourceFactory(isv<AuthCredentialCache> authTokenCacheProvider,
      isv<SessionCache> userInfoCacheProvider,
      isv<IdentifierCache> userSessionCacheProvider,
      isv<ValueCache> deviceInfoCacheProvider, isv<AppInitCache> appInitCacheProvider,
      isv<AutoSyncCache> foreverBannerCacheProvider,
      isv<InboxStore> promoInboxCacheProvider) {
    this.authTokenCacheProvider = authTokenCacheProvider;
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
    this.deviceInfoCacheProvider = deviceInfoCacheProvider;
    this.appInitCacheProvider = appInitCacheProvider;
    this.foreverBannerCacheProvider = foreverBannerCacheProvider;
    this.promoInboxCacheProvider = promoInboxCacheProvider;
  }

  public AuthDataSource.CacheAuthDataSource get() {
    return newInstance(authTokenCacheProvider, userInfoCacheProvider, userSessionCacheProvider, deviceInfoCacheProvider, appInitCacheProvider, foreverBannerCacheProvider, promoInboxCacheProvider);
  }

  /**
   * Calls b() on all seven providers at once, in constructor-parameter order. Every cache is
   * resolved before the source exists, and none is resolved lazily.
   */
  public static AuthDataSource.CacheAuthDataSource newInstance(
      isv<AuthCredentialCache> authTokenCacheProvider,
      isv<SessionCache> userInfoCacheProvider,
      isv<IdentifierCache> userSessionCacheProvider,
      isv<ValueCache> deviceInfoCacheProvider, isv<AppInitCache> appInitCacheProvider,
      isv<AutoSyncCache> foreverBannerCacheProvider,
      isv<InboxStore> promoInboxCacheProvider) {
    return new AuthDataSource.CacheAuthDataSource(authTokenCacheProvider.b(), userInfoCacheProvider.b(), userSessionCacheProvider.b(), deviceInfoCacheProvider.b(), appInitCacheProvider.b(), foreverBannerCacheProvider.b(), promoInboxCacheProvider.b());
  }

  /**
   * Only stores the providers; none of them is called until get() or b().
   */
  public static CacheAuthDataSourceFactory create(
      isv<AuthCredentialCache> authTokenCacheProvider,
      isv<SessionCache> userInfoCacheProvider,
      isv<IdentifierCache> userSessionCacheProvider,
      isv<ValueCache> deviceInfoCacheProvider, isv<AppInitCache> appInitCacheProvider,
      isv<AutoSyncCache> foreverBannerCacheProvider,
      isv<InboxStore> promoInboxCacheProvider) {
    return new CacheAuthDataSourceFactory(authTokenCacheProvider, userInfoCacheProvider, userSessionCacheProvider, deviceInfoCacheProvider, appInitCacheProvider, foreverBannerCacheProvider, promoInboxCacheProvider);
  }
}
