/*
 * Builds CacheAuthDataSource for Dagger from seven cache providers. create only stores the
 * providers, and get delegates to newInstance. newInstance resolves each provider and passes the
 * results to the constructor in the same positional order.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class CacheAuthDataSourceFactory implements Factory {
  private final Provider<AuthCredentialCache> authTokenCacheProvider;

  private final Provider<SessionCache> userInfoCacheProvider;

  private final Provider<IdentifierCache> userSessionCacheProvider;

  private final Provider<ValueCache> deviceInfoCacheProvider;

  private final Provider<AppInitCache> appInitCacheProvider;

  private final Provider<AutoSyncCache> foreverBannerCacheProvider;

  private final Provider<InboxStore> promoInboxCacheProvider;

  /**
   * The providers are kept exactly as given, with no null check. A null provider fails only when
   * get() reaches it.
   */
  public CacheAuthDataSourceFactory(Provider<AuthCredentialCache> authTokenCacheProvider,
      Provider<SessionCache> userInfoCacheProvider,
      Provider<IdentifierCache> userSessionCacheProvider,
      Provider<ValueCache> deviceInfoCacheProvider, Provider<AppInitCache> appInitCacheProvider,
      Provider<AutoSyncCache> foreverBannerCacheProvider,
      Provider<InboxStore> promoInboxCacheProvider) {
    this.authTokenCacheProvider = authTokenCacheProvider;
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
    this.deviceInfoCacheProvider = deviceInfoCacheProvider;
    this.appInitCacheProvider = appInitCacheProvider;
    this.foreverBannerCacheProvider = foreverBannerCacheProvider;
    this.promoInboxCacheProvider = promoInboxCacheProvider;
  }

  /**
   * Each call resolves all seven providers again and builds a new CacheAuthDataSource. Whether the
   * caches inside are shared depends on what each Provider returns.
   */
  public AuthDataSource.CacheAuthDataSource get() {
    return newInstance(authTokenCacheProvider, userInfoCacheProvider, userSessionCacheProvider, deviceInfoCacheProvider, appInitCacheProvider, foreverBannerCacheProvider, promoInboxCacheProvider);
  }

  /**
   * Calls get() on all seven providers at once, in constructor-parameter order. Every cache is
   * resolved before the source exists, and none is resolved lazily.
   */
  public static AuthDataSource.CacheAuthDataSource newInstance(
      Provider<AuthCredentialCache> authTokenCacheProvider,
      Provider<SessionCache> userInfoCacheProvider,
      Provider<IdentifierCache> userSessionCacheProvider,
      Provider<ValueCache> deviceInfoCacheProvider, Provider<AppInitCache> appInitCacheProvider,
      Provider<AutoSyncCache> foreverBannerCacheProvider,
      Provider<InboxStore> promoInboxCacheProvider) {
    // The seven arguments have distinct types, so the compiler rejects any reordering of these
    // calls against the constructor.
    return new AuthDataSource.CacheAuthDataSource(authTokenCacheProvider.get(), userInfoCacheProvider.get(), userSessionCacheProvider.get(), deviceInfoCacheProvider.get(), appInitCacheProvider.get(), foreverBannerCacheProvider.get(), promoInboxCacheProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static CacheAuthDataSourceFactory create(
      Provider<AuthCredentialCache> authTokenCacheProvider,
      Provider<SessionCache> userInfoCacheProvider,
      Provider<IdentifierCache> userSessionCacheProvider,
      Provider<ValueCache> deviceInfoCacheProvider, Provider<AppInitCache> appInitCacheProvider,
      Provider<AutoSyncCache> foreverBannerCacheProvider,
      Provider<InboxStore> promoInboxCacheProvider) {
    return new CacheAuthDataSourceFactory(authTokenCacheProvider, userInfoCacheProvider, userSessionCacheProvider, deviceInfoCacheProvider, appInitCacheProvider, foreverBannerCacheProvider, promoInboxCacheProvider);
  }
}
